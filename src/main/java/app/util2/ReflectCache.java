/*
 * Holds one static, mutable Method field shared across the process.
 */
package app.util2;

import java.lang.reflect.Method;

/**
 * 反射缓存
 */
public final class ReflectCache {

	public static Method method;
}
