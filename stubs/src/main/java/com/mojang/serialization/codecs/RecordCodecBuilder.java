// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec from named fields and getters.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }
    private <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> map) { return codec.encode(getter.apply(input), ops, map); }
    public static final class Instance<O> {
        /**
         * Only a six-field group exists in this stub, while DataFixerUpper's Instance offers group
         * overloads for one to sixteen fields.
         */
        public <F1, F2, F3, F4, F5, F6> P6<O, F1, F2, F3, F4, F5, F6> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5, RecordCodecBuilder<O, F6> f6) {
            return new P6<>(List.of(f1, f2, f3, f4, f5, f6));
        }
    }
    public record P6<O, F1, F2, F3, F4, F5, F6>(List<RecordCodecBuilder<O, ?>> fields) {
        @SuppressWarnings("unchecked")
        public MapCodec<O> apply(Instance<O> instance, Function6<F1, F2, F3, F4, F5, F6, O> function) {
            return new MapCodec<>() {
                public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> map) {
                    DataResult<List<Object>> result = DataResult.success(new ArrayList<>());
                    for (RecordCodecBuilder<O, ?> field : fields) {
                        result = result.flatMap(values -> field.codec.decode(ops, map).map(value -> {
                            values.add(value);
                            return values;
                        }));
                    }
                    return result.map(values -> function.apply((F1) values.get(0), (F2) values.get(1), (F3) values.get(2),
                            (F4) values.get(3), (F5) values.get(4), (F6) values.get(5)));
                }
                public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> map) {
                    DataResult<Map<String, T>> result = DataResult.success(map);
                    for (RecordCodecBuilder<O, ?> field : fields) {
                        result = result.flatMap(encoded -> field.encode(input, ops, encoded));
                    }
                    return result;
                }
            };
        }
    }
}
