// Stand-in for Minecraft's StreamCodec: writes and reads a value on a network buffer.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
            public V decode(B buffer) { return value; }
            public void encode(B buffer, V written) {
                if (!written.equals(value)) throw new IllegalStateException("Can't encode " + written + ", expected " + value);
            }
        };
    }
}
