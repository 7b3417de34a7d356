// Stand-in for DataFixerUpper's JavaOps: values are plain Java maps, strings, numbers and booleans.
package com.mojang.serialization;

public final class JavaOps implements DynamicOps<Object> {
    public static final JavaOps INSTANCE = new JavaOps();
    public Object create(Object value) { return value; }
    public <V> DataResult<V> get(Object input, Class<V> type) {
        return type.isInstance(input) ? DataResult.success(type.cast(input))
                : DataResult.error(() -> "Not a " + type.getSimpleName().toLowerCase() + ": " + input);
    }
}
