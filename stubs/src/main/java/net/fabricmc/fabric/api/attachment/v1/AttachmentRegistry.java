// Stand-in for Fabric API's AttachmentRegistry: creates attachment types and finds them by id when entities load.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class AttachmentRegistry {
    private static final Map<Identifier, AttachmentType<?>> TYPES = new HashMap<>();
    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> configure) {
        Builder<A> builder = new Builder<>();
        configure.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.initializer, builder.codec);
        // A repeated id silently replaces the earlier type here, while Fabric API throws on a
        // duplicate registration.
        TYPES.put(id, type);
        return type;
    }
    public static AttachmentType<?> get(Identifier id) { return TYPES.get(id); }

    public static class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;
        public Builder<A> initializer(Supplier<A> initializer) { this.initializer = initializer; return this; }
        public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
    }
}
