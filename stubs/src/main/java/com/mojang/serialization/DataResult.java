// Stand-in for DataFixerUpper's DataResult: a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> error;
    private DataResult(R value, Supplier<String> error) { this.value = value; this.error = error; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return error == null ? Optional.ofNullable(value) : Optional.empty(); }
    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error.get());
        return value;
    }
    public <S> DataResult<S> map(Function<? super R, ? extends S> mapper) { return flatMap(value -> success(mapper.apply(value))); }
    public <S> DataResult<S> flatMap(Function<? super R, ? extends DataResult<S>> mapper) {
        if (error != null) return error(error);
        // Turns runtime exceptions from the mapper into errors, unlike DataFixerUpper, whose
        // flatMap lets them propagate.
        try {
            return mapper.apply(value);
        } catch (RuntimeException e) {
            return error(e::getMessage);
        }
    }
}
