// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from named fields and getters.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
    private <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> map) { return codec.encode(getter.apply(input), ops, map); }
    public static final class Instance<O> {
        public <F1, F2, F3, F4, F5, F6> P6<O, F1, F2, F3, F4, F5, F6> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5, RecordCodecBuilder<O, F6> f6) {
            return new P6<>(List.of(f1, f2, f3, f4, f5, f6));
        }
    }
    public record P6<O, F1, F2, F3, F4, F5, F6>(List<RecordCodecBuilder<O, ?>> fields) {
        @SuppressWarnings("unchecked")
        public MapCodec<O> apply(Instance<O> instance, Function6<F1, F2, F3, F4, F5, F6, O> fn) {
            return new MapCodec<>() {
                public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> map) {
                    DataResult<List<Object>> r = DataResult.success(new ArrayList<>());
                    for (var f : fields) r = r.flatMap(l -> f.codec.decode(ops, map).map(v -> { l.add(v); return l; }));
                    return r.map(l -> fn.apply((F1) l.get(0), (F2) l.get(1), (F3) l.get(2), (F4) l.get(3), (F5) l.get(4), (F6) l.get(5)));
                }
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> map) {
                    DataResult<Map<String, T>> r = DataResult.success(map);
                    for (var f : fields) r = r.flatMap(m -> f.encode(input, ops, m));
                    return r;
                }
            };
        }
    }
}
