// Stand-in for Minecraft's CreativeModeTab: title, icon, and a display list built by the modify-output listeners of its key, each item once.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> icon;
    private CreativeModeTab(Component displayName, Supplier<ItemStack> icon) { this.displayName = displayName; this.icon = icon; }
    public Component getDisplayName() { return displayName; }
    public ItemStack getIconItem() { return icon.get(); }
    /**
     * Rebuilds the list from the modify-output listeners on every call; Minecraft returns contents
     * cached when buildContents last ran.
     */
    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(this));
        CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(item -> {
            if (!items.contains(item)) items.add(item);
        });
        return items;
    }
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(title, icon); }
    }
}
