/*
 * Builds and caches, per entity class name, the reflective setup FKOper needs to translate @FK
 * fields. reloadFKConfig clears the cache and scans every class known to Hibernate's
 * SessionFactory. getFKFields and getFKFieldName read that cache and, on a miss, scan the
 * requested class on demand. Each scan records a ForeignkeyBean per annotated field, holding its
 * getter and the setter of its Display property, and groups the field names by Ref. The static map
 * is created only inside reloadFKConfig, so that method must run before either getter is called.
 */
package framework.sys.foreignkeytranslation;

import framework.sys.context.SpringContextUtil;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.context.ApplicationContext;

public class FKConfig {
	/** fieldName--ForeignkeyBean BEGIN **/
	private static HashMap<String, FKFieldInfo> fkData = null;//key是className
	
	/**
	 * Both maps are filled in the same pass. classFKFields maps a field name to its bean;
	 * classFKFieldsByGroup maps a Ref to the names of the fields that use it.
	 */
	static class FKFieldInfo {
		HashMap<String, ForeignkeyBean> classFKFields = null;
		HashMap<Ref, HashSet<String>> classFKFieldsByGroup = null;
	}
	/** fieldName--ForeignkeyBean END **/
	
	/**
	 * 重新加载config,用以进行实时读取.
	 */
	public static synchronized void reloadFKConfig() {
		try {
			// Clearing keeps the same map instance. The reload holds the class lock that the
			// getters also use, so they never see a half-filled map.
			if (fkData == null) {
				fkData = new HashMap<String, FKFieldInfo>();
			} else {
				fkData.clear();
			}
			
			ApplicationContext appContext = SpringContextUtil.getApplicationContext();
			// Requires a Spring bean named sessionFactory. Any failure here or during a class scan
			// is printed and rethrown as a RuntimeException, leaving the map partly filled.
			SessionFactory sf = (SessionFactory) appContext.getBean("sessionFactory");
			Map classMDMap = sf.getAllClassMetadata();
			Iterator it = classMDMap.values().iterator();
			ClassMetadata classMD = null;
			
			//加载所有Hibernate实体类中标注@FK的属性
			while (it.hasNext()) {
				classMD = (ClassMetadata) it.next();
				// Entity names are used directly as class names, so Class.forName must be able to
				// resolve each of them.
				loadClassFKField(classMD.getEntityName());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	private static void loadClassFKField(String className)
			throws ClassNotFoundException, IntrospectionException {
		if (className == null || className.length() == 0)
			return;
		
		Class clazz = Class.forName(className);
		Field[] aryField = clazz.getDeclaredFields();
		FK fk = null;
		Ref ref = null;
		HashMap<String, ForeignkeyBean> fieldHM = null;
		HashMap<Ref, HashSet<String>> classFKFieldsByGroup = null;
		HashSet<String> fieldSet = null;
		ForeignkeyBean fkBean = null;
		PropertyDescriptor pd = null;
		String strCustomValue = null;
		
		for (int i = 0; i < aryField.length; i++) {
			fk = aryField[i].getAnnotation(FK.class);
			if (fk == null)
				continue;
							
			ref = fk.ref();
			if (ref == null) {
				System.out.println("警告：类" + className + "的属性"+
							aryField[i].getName() + "的@FK缺少ref配置");
				continue;
			}
			
			fkBean = new ForeignkeyBean();
			fkBean.setRef(ref);
			fkBean.setStdcode(fk.stdcode());
			strCustomValue = fk.customvalue();
			fkBean.setCustomvalue(strCustomValue);
			if (strCustomValue != null && strCustomValue.length() > 0) {
				//customvalueHM=k1,v1##k2,v2##k3,v3
				fkBean.customvalueHM = analysisCustomValue(strCustomValue);
			}
			// PropertyDescriptor requires both a getter and a setter. An annotated field such as
			// orgCode therefore needs get/set methods and a companion orgCodeDisplay property with
			// get/set too, or an IntrospectionException aborts the scan.
			pd = new PropertyDescriptor(aryField[i].getName(), clazz);
			fkBean.setFieldReadMethod(pd.getReadMethod());
			pd = new PropertyDescriptor(aryField[i].getName() + "Display", clazz);
			fkBean.setDisplayFieldWriteMethod(pd.getWriteMethod());
			
			if (fieldHM == null) {
				fieldHM = new HashMap<String, ForeignkeyBean>();
			}

			if (classFKFieldsByGroup == null) {
				classFKFieldsByGroup = new HashMap<Ref, HashSet<String>>();
			}

			fieldHM.put(aryField[i].getName(), fkBean);

			// Fields that share a Ref land in one set; for example, two Department fields give
			// Department -> {deptCode, ownerDept}.
			fieldSet = classFKFieldsByGroup.get(ref);
			if (fieldSet == null) {
				fieldSet = new HashSet<String>();
				classFKFieldsByGroup.put(ref, fieldSet);
			}
			fieldSet.add(aryField[i].getName());
		}

		FKFieldInfo fkFieldInfo = new FKFieldInfo();
		fkFieldInfo.classFKFields = fieldHM;
		fkFieldInfo.classFKFieldsByGroup = classFKFieldsByGroup;
		fkData.put(className, fkFieldInfo);
	}

	public static synchronized HashMap<String, ForeignkeyBean> getFKFields(String className) {
		if (!validateClassName(className))
			return null;

		FKFieldInfo fkFieldInfo = fkData.get(className);
		if (fkFieldInfo != null) {
			return fkFieldInfo.classFKFields;
		}

		try {
			loadClassFKField(className);//尝试取值
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		fkFieldInfo = fkData.get(className);
		return fkFieldInfo.classFKFields;
	}

	/**
	 * Same lookup-then-load path as getFKFields, but returns the grouping of field names by Ref
	 * instead of the beans.
	 */
	public static synchronized HashMap<Ref, HashSet<String>> getFKFieldName(String className) {
		if (!validateClassName(className))
			return null;

		FKFieldInfo fkFieldInfo = fkData.get(className);
		if (fkFieldInfo != null) {
			return fkFieldInfo.classFKFieldsByGroup;
		}

		try {
			loadClassFKField(className);//尝试取值
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		fkFieldInfo = fkData.get(className);
		return fkFieldInfo.classFKFieldsByGroup;
	}
	
	private static boolean validateClassName(String className) {
		if (className == null || className.length() == 0)
			return false;
		
		//只处理framework包内的类
		return className.startsWith("framework.");
	}
	
	/**
	 * Splits on ## into pairs and each pair on commas, keeping only the first two parts. For
	 * example, "1,Yes##0,No" gives {1=Yes, 0=No}. Every pair must contain a comma, and a repeated
	 * key keeps its last value.
	 */
	private static HashMap<String, String> analysisCustomValue(String customValue) {
		HashMap<String, String> customValueHM = new HashMap<String, String>(8);
		//customvalueHM=k1,v1##k2,v2##k3,v3
		String[] firstArr = customValue.split("##");
		int firstArrLen = firstArr.length;
		for (int i = 0; i < firstArrLen; i++) {
			String[] secArr = firstArr[i].split(",");
			customValueHM.put(secArr[0], secArr[1]);
		}
		return customValueHM;
	}
}
