// Stand-in for Minecraft's GoalSelector: runs goals by priority, each flag held by one goal at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }
    public void tick() {
        for (WrappedGoal wrapped : goals) if (wrapped.running && !wrapped.goal.canContinueToUse()) stop(wrapped);
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running || !canTakeFlags(wrapped) || !wrapped.goal.canUse()) continue;
            for (Goal.Flag flag : wrapped.goal.getFlags()) {
                WrappedGoal previous = locks.put(flag, wrapped);
                if (previous != null && previous.running) stop(previous);
            }
            wrapped.running = true;
            wrapped.goal.start();
        }
        for (WrappedGoal wrapped : goals) if (wrapped.running) wrapped.goal.tick();
    }
    private boolean canTakeFlags(WrappedGoal wrapped) {
        for (Goal.Flag flag : wrapped.goal.getFlags()) {
            WrappedGoal holder = locks.get(flag);
            // A lower number wins here; Minecraft also refuses to replace a holder whose goal is
            // not interruptable, which this stub does not check.
            if (holder != null && holder.running && holder.priority <= wrapped.priority) return false;
        }
        return true;
    }
    private void stop(WrappedGoal wrapped) {
        wrapped.running = false;
        locks.values().removeIf(holder -> holder == wrapped);
        wrapped.goal.stop();
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;
        private WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        private int priority() { return priority; }
    }
}
