/*
 * Turns each Hibernate result row into a new instance of a given bean class by matching column
 * aliases to property names, ignoring case. For each class, a name map is built once from its
 * public no-argument get methods and cached in a static map keyed by class name, which every
 * transformer instance shares. transformTuple looks up each alias in that map and sets the
 * matching properties through BeanUtils, skipping aliases with no match. getPropertyDescriptor
 * uses the same cache and stores each descriptor after first creating it.
 */
package framework.core.orm.hibernate3.transform;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.beanutils.BeanUtils;
import org.hibernate.transform.ResultTransformer;

public class ToBeanResultTransformer implements ResultTransformer {

	private final Class resultClass;

	public ToBeanResultTransformer(Class resultClass) {
		this.resultClass = resultClass;
	}

	/**
	 * Rows are already beans after transformTuple, so the list is returned as it is.
	 */
	public List transformList(List collection) {
		return collection;
	}

	public Object transformTuple(Object[] tuple, String[] aliases) {
		try {
			// The result class needs an accessible no-argument constructor; any failure here or in
			// BeanUtils is rethrown wrapped in a RuntimeException.
			Object result = resultClass.newInstance();
			String fieldName = null;
			for (int i = 0; i < aliases.length; i++) {
				fieldName = getResultClassFieldName(resultClass, aliases[i]);
				if (fieldName != null) {
					BeanUtils.setProperty(result, fieldName, tuple[i]);
				}
			}
			return result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private String getResultClassFieldName(Class resultClass, String name) {
		ResultClassProperty resultClassProperty = checkAndInitResultClassProperty(resultClass);

		// Keys are uppercased property names, so getUserName gives key USERNAME: the alias
		// "username" matches, but "user_name" does not.
		String propertyName = resultClassProperty.propertyName.get(name.toUpperCase());
		return propertyName;
	}

	private static Map<String, ResultClassProperty> resultClassMap = new ConcurrentHashMap<String, ResultClassProperty>();

	static class ResultClassProperty {
		Map<String, String> propertyName = null;

		Map<String, PropertyDescriptor> propertyDescriptor = null;
	}

	private static ResultClassProperty checkAndInitResultClassProperty(Class resultClass) {
		// The check and the put are separate steps, so concurrent first calls may each build the
		// map, and the last put replaces the earlier one.
		ResultClassProperty resultClassProperty = resultClassMap.get(resultClass.getName());
		if (resultClassProperty != null)
			return resultClassProperty;

		Map<String, String> propertyNameMap = new HashMap();
		String propName = null;
		String methodName = null;
		Method[] ms = resultClass.getMethods();
		for (int i = 0; i < ms.length; i++) {
			methodName = ms[i].getName();
			if ((methodName.startsWith("get")) && (ms[i].getParameterTypes().length == 0)) {
				// Lowercases the fourth character and keeps the rest, so getUserName becomes
				// userName; getClass also qualifies and yields "class".
				propName = new StringBuilder(String.valueOf(methodName.substring(3, 4).toLowerCase())).append(methodName
						.substring(4)).toString();
				propertyNameMap.put(propName.toUpperCase(), propName);
			}
		}

		resultClassProperty = new ResultClassProperty();
		resultClassProperty.propertyName = propertyNameMap;
		// Starts empty and is filled lazily by getPropertyDescriptor.
		resultClassProperty.propertyDescriptor = new ConcurrentHashMap<String, PropertyDescriptor>(10);
		resultClassMap.put(resultClass.getName(), resultClassProperty);
		return resultClassProperty;
	}

	public static PropertyDescriptor getPropertyDescriptor(Class resultClass, String name) {
		ResultClassProperty resultClassProperty = checkAndInitResultClassProperty(resultClass);
		name = name.toUpperCase();
		PropertyDescriptor pd = resultClassProperty.propertyDescriptor.get(name);
		if (pd != null) {
			return pd;
		}
		String propertyName = resultClassProperty.propertyName.get(name);
		if (propertyName == null) {
			// The message names the class and the uppercased name that was looked up.
			throw new RuntimeException(new StringBuilder("类").append(resultClass.getName()).append("中找不到getter属性：").append(
					name).append(" (此处忽略大小写)").toString());
		}

		try {
			pd = new PropertyDescriptor(propertyName, resultClass);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Cached under the uppercased name, so later lookups in any letter case reuse it.
		resultClassProperty.propertyDescriptor.put(name, pd);
		return pd;
	}
}
