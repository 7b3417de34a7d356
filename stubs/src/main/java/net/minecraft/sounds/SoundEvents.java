// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final Holder<SoundEvent> GENERIC_EAT = holder("entity.generic.eat");
    public static final Holder<SoundEvent> CAT_PURR_BABY = holder("entity.cat.purr");
    public static final Holder<SoundEvent> CAT_PURREOW_BABY = holder("entity.cat.purreow");
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = holder("item.armor.equip_leather");
    public static final SoundEvent WARDEN_SONIC_BOOM = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("entity.warden.sonic_boom"));
    /**
     * Built as direct holders that are never registered, where the game registers these sounds.
     */
    private static Holder<SoundEvent> holder(String name) { return Holder.direct(SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name))); }
}
