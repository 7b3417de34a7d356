// Stand-in for DataFixerUpper's MapCodec: named entries of a map-shaped value.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Entries are plain Java maps here, where DataFixerUpper reads a MapLike and writes through a
 * RecordBuilder.
 */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> map);
    public abstract <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> map);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> map) { return DataResult.success(value.get()); }
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> map) { return DataResult.success(map); }
        };
    }
    @SuppressWarnings("unchecked")
    public Codec<A> codec() {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, new LinkedHashMap<>()).map(ops::create); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return ops.get(input, Map.class).flatMap(map -> decode(ops, (Map<String, T>) map));
            }
        };
    }
}
