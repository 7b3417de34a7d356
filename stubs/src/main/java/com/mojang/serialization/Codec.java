// Stand-in for DataFixerUpper's Codec: turns values into a DynamicOps form and back.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper's Codec, only encodeStart and parse exist here, with no Pair-returning
 * decode, listOf or optionalFieldOf.
 */
public interface Codec<A> {
    Codec<String> STRING = of(String.class);
    Codec<Integer> INT = of(Number.class).xmap(Number::intValue, value -> value);
    Codec<Boolean> BOOL = of(Boolean.class);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    private static <A> Codec<A> of(Class<A> type) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.create(input)); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return ops.get(input, type); }
        };
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return Codec.this.encodeStart(ops, from.apply(input)); }
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return Codec.this.parse(ops, input).map(to); }
        };
    }
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> map) {
                T value = map.get(name);
                return value == null ? DataResult.error(() -> "No key " + name + " in " + map) : parse(ops, value);
            }
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> map) {
                return encodeStart(ops, input).map(value -> {
                    map.put(name, value);
                    return map;
                });
            }
        };
    }
}
