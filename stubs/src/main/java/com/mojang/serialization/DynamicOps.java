// Stand-in for DataFixerUpper's DynamicOps: builds and reads one representation of plain values.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T create(Object value);
    <V> DataResult<V> get(T input, Class<V> type);
}
