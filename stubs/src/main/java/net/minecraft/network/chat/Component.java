// Stand-in for Minecraft's Component: chat text, literal or a translation key, with appended parts.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final StringBuilder text;
    private Component(String text) { this.text = new StringBuilder(text); }
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }
    public Component withStyle(ChatFormatting... formats) { return this; }
    public Component append(Component other) { text.append(other.getString()); return this; }
    public String getString() { return text.toString(); }
    @Override public String toString() { return getString(); }
}
