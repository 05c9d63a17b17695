// Stand-in for the ERP framework's object container: one instance per type, made on first use.
package dravedor.erp.framework.core;

import dravedor.erp.framework.exception.ERPException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectContainer {
	private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

	public static <T> T getInstance(Class<T> type) {
		return type.cast(instances.computeIfAbsent(type, ObjectContainer::create));
	}

	private static Object create(Class<?> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ERPException("无法创建对象：" + type.getName(), e);
		}
	}
}
