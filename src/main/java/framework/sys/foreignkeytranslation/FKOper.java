/*
 * Writes readable text into the Display property of each @FK field, either as AspectJ around
 * advice on a method's return value or through direct setDisplay calls. setDisplay accepts one
 * object, an ArrayList or an Object array, and passes each element to translatingDisplay. That
 * method reads the field with FKConfig's cached getter and picks a lookup by the field's Ref.
 * GlobalCache services serve four refs, the injected FkQuery serves seven, and the annotation's
 * parsed pairs serve CustomHandle. For lists and arrays, a per-call map keyed by Ref and then by
 * raw value avoids repeating the same lookup within that call.
 */
package framework.sys.foreignkeytranslation;

import framework.modules.assetclassify.domain.AssetClassify;
import framework.modules.classify.domain.Classify;
import framework.modules.eduassetclassify.domain.EduAssetClassify;
import framework.modules.organization.domain.Organization;
import framework.sys.cache.GlobalCache;
import framework.sys.context.SpringContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 数据显示标准化.
 * 对标注@FK的属性,将其值转换为显示名并写入对应的xxxDisplay属性;
 * 值为空时显示空串,找不到显示名时按照原值显示.
*/
public class FKOper {
	/**
	 * Static switch shared by every instance and thread. When false, the advice returns results
	 * untranslated, but direct setDisplay calls still translate.
	 */
	public static boolean bIsConvert = true;

	/**
	 * Returns the Spring bean named FKOper. A FKOper built with new would have a null fkQuery.
	 */
	public static FKOper getInstance() {
		return (FKOper) SpringContextUtil.getBean("FKOper");
	}
	
	/**
	 * Runs the intercepted call, then rewrites the returned object in place before passing it on.
	 * Any throwable from either step is printed and rethrown as is.
	 */
	public Object doBasicProfiling(ProceedingJoinPoint pjp) throws Throwable {
		Object result = null;
		
		try {
			result = pjp.proceed();
			if (bIsConvert)
				setDisplay(result);
			return result;
		} catch (Throwable e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * <b>主键转显示名</b>
	 * <p>
	 * <b>1. </b>支持单个对象/对象列表/对象数组
	 * <p>
	 * <b>2. </b>对VO中标注@FK的属性,设置对应的xxxDisplay属性<br>
	 * <p>
	 * <b>2.1 </b>为减少多次数据库查取性能损耗,在list/array等聚合情况下,按Ref实现一级缓存<br>
	 * <p>
	 * @param obj
	 *            生成display的对象、对象列表、对象数组
	 */
	public void setDisplay(Object obj) {
		if (obj == null)
			return;

		try {
			// Only ArrayList is recognised. Other List types go to the single-object branch, where
			// the collection's class name falls outside the framework package, so they are left
			// untranslated.
			if (obj instanceof ArrayList) {//列表缓存
				ArrayList objList = (ArrayList) obj;
				HashMap<Ref,HashMap<String,String>> cacheHM = null;
				// A list gets a cache only from three elements up, and an array from two. With a
				// null cache, translatingDisplay queries every value afresh.
				if (objList.size() > 2) {
					cacheHM = new HashMap<Ref,HashMap<String,String>>(4);
				}
				for (int i = 0; i < objList.size(); i++) {
					translatingDisplay(objList.get(i), cacheHM);
				}
			} else if (obj instanceof Object[]) {//数组缓存
				Object[] objList = (Object[]) obj;
				HashMap<Ref,HashMap<String,String>> cacheHM = null;
				if (objList.length > 1) {
					cacheHM = new HashMap<Ref,HashMap<String,String>>(4);
				}
				for (int i = 0; i < objList.length; i++) {
					translatingDisplay(objList[i], cacheHM);
				}
			} else {
				//单个对象无需一级缓存
				translatingDisplay(obj, null);
			}
		} catch (Exception e) {
			// Checked reflection and lookup exceptions surface here as RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	private void translatingDisplay(Object object, HashMap<Ref,HashMap<String,String>> cacheHM) throws Exception {
		if (object == null)
			return;

		HashMap<String, ForeignkeyBean> hmFields = FKConfig
				.getFKFields(object.getClass().getName());
		if(hmFields == null)
			return;
		
		//每个ForeignkeyBean对应一个标注@FK的属性
		Iterator<ForeignkeyBean> iterator = hmFields.values().iterator();
		ForeignkeyBean fieldFKBean = null;
		Object objVal = null;
		String strValue = null;
		Ref ref = null;
		HashMap<String,String> cache = null;
		String strValueDisplay = null;

		while (iterator.hasNext()) {
			fieldFKBean = iterator.next();
			// The getter result is turned into text by toString, so a numeric key is looked up by
			// its decimal text, such as 5 -> "5".
			objVal = fieldFKBean.getFieldReadMethod().invoke(object);
			//值为空时显示空串
			if ((objVal == null)
					|| ((strValue = objVal.toString()).length() == 0)) {
				fieldFKBean.getDisplayFieldWriteMethod().invoke(object, "");
				continue;
			}
			
			ref = fieldFKBean.getRef();

			// A freshly created per-Ref map is empty, so its lookup is skipped; an existing map is
			// tried with the whole raw value. Single-value lookups cache only names they found, so
			// a missing key is queried again for every element.
			if (cacheHM != null) {
				cache = cacheHM.get(ref);
				if(cache == null) {
					cache = new HashMap<String,String>();
					cacheHM.put(ref, cache);
				} else {
					// Pipe-separated refs cache each part separately. After an earlier "D01|D02",
					// a value of "D01" hits here, while "D01|D02" itself never hits and is rebuilt
					// from its parts.
					strValueDisplay = cache.get(strValue);
					if(strValueDisplay != null) {
						fieldFKBean.getDisplayFieldWriteMethod().invoke(object, strValueDisplay);
						continue;
					} 
				}
			}
			
			// Every Ref constant has a branch. cache stays null whenever no list or array cache
			// exists, and the helpers then skip storing.
			if (ref == Ref.Classify) {
				strValueDisplay = getDisplayFromClassify(cache, strValue);
			} else if (ref == Ref.Organization) {
				strValueDisplay = getDisplayFromOrganization(cache, strValue);
			} else if (ref == Ref.Department) {
				strValueDisplay = getDisplayFromDepartment(cache, strValue);
			} else if (ref == Ref.AssetClassify) {
				strValueDisplay = getDisplayFromAssetClassify(cache, strValue);
			} else if (ref == Ref.EduAssetClassify) {
				strValueDisplay = getDisplayFromEduAssetClassify(cache, strValue);
			} else if (ref == Ref.Group) {
				strValueDisplay = getDisplayFromGroup(cache, strValue);
			} else if (ref == Ref.GroupType) {
				strValueDisplay = getDisplayFromGroupType(cache, strValue);
			} else if (ref == Ref.HomePage) {
				strValueDisplay = getDisplayFromHomePage(cache, strValue);
			} else if (ref == Ref.User) {
				strValueDisplay = getDisplayFromUser(cache, strValue);
			} else if (ref == Ref.Supplier) {
				strValueDisplay = getDisplayFromSupplier(cache, strValue);
			} else if (ref == Ref.Category) {
				strValueDisplay = getDisplayFromCategory(cache, strValue);
			} else if (ref == Ref.CustomHandle) {
				strValueDisplay = getDisplayFromCustomHandle(cache, strValue, fieldFKBean);
			}
			
			// For example, an Organization code with no match, or a CustomHandle key missing from
			// the pairs, leaves the raw code in the Display property.
			if (strValueDisplay != null && strValueDisplay.length() > 0)
				fieldFKBean.getDisplayFieldWriteMethod().invoke(object, strValueDisplay);
			else 
				fieldFKBean.getDisplayFieldWriteMethod().invoke(object, strValue);
		}
	}

	/**
	 * Single-value lookup by exact code. It returns null when nothing is found, so the caller
	 * falls back to the raw value.
	 */
	private String getDisplayFromClassify(HashMap<String,String> cache, String strValue) {
		String strValueDisplay;
		Classify classify = GlobalCache.getClassifyService().get_VOClassifyByCode(strValue);
		strValueDisplay = null;
		if (classify != null) {
			strValueDisplay = classify.getClassifyName();
			if (cache != null) cache.put(strValue, strValueDisplay);
		}
		return strValueDisplay;
	}
	
	/**
	 * Formats the result as [display code]name, e.g. "[001]Finance"; the entry is cached only when
	 * the organization exists.
	 */
	private String getDisplayFromOrganization(HashMap<String,String> cache, String strValue) {
		String strValueDisplay;
		Organization organization = GlobalCache.getOrgService().getVOByOrgCode(strValue);
		strValueDisplay = null;
		if (organization != null) {
			strValueDisplay = "[" + organization.getOrgDisplayCode() + "]" + organization.getOrgName();
			if (cache != null) cache.put(strValue, strValueDisplay);
		}
		return strValueDisplay;
	}
	
	/**
	 * Splits on |, trims each code and joins the names with |. For example, "D01| D02" with D02
	 * unknown yields "Sales|", because FkQuery returns an empty string for it. substring(1) drops
	 * the leading separator added in the first round. Empty names are cached as well.
	 */
	private String getDisplayFromDepartment(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getDeptNameByDeptCode(arrValue[j]);
					cache.put(arrValue[j], tempValue); 
				}
			} else {
				tempValue = fkQuery.getDeptNameByDeptCode(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Same bracketed format as organizations, e.g. "[01]Furniture", looked up by asset-classify
	 * code.
	 */
	private String getDisplayFromAssetClassify(HashMap<String,String> cache, String strValue) {
		String strValueDisplay;
		AssetClassify assetClassify = GlobalCache.getAssetClassifyService().getAssetClassifyDetailInfoByAccode(strValue);
		strValueDisplay = null;
		if (assetClassify != null) {
			strValueDisplay = "[" + assetClassify.getAcDisplayCode() + "]"
					+ assetClassify.getAcName();
			if (cache != null) cache.put(strValue, strValueDisplay);
		}
		return strValueDisplay;
	}
	
	/**
	 * Same pattern as the asset-classify lookup, but uses the education asset-classify service.
	 */
	private String getDisplayFromEduAssetClassify(HashMap<String,String> cache, String strValue) {
		String strValueDisplay;
		EduAssetClassify eduAC = GlobalCache.getEduAssetClassifyService().getEduAssetClassifyByAccode(strValue);
		strValueDisplay = null;
		if (eduAC != null) {
			strValueDisplay = "[" + eduAC.getAcDisplayCode() + "]"
					+ eduAC.getAcName();
			if (cache != null) cache.put(strValue, strValueDisplay);
		}
		return strValueDisplay;
	}
	
	/**
	 * Same split, trim, cache and join scheme as departments, resolving each part to a group name.
	 */
	private String getDisplayFromGroup(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getGroupNameByCode(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getGroupNameByCode(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Unlike the other pipe-splitting lookups, it prefixes each name with its trimmed code in
	 * brackets. For example, "A|B" with B unknown gives "[A]Admin|[B]", so the result is never
	 * empty here.
	 */
	private String getDisplayFromGroupType(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getGroupTypeNameByCode(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getGroupTypeNameByCode(arrValue[j]);
			}

			strValueDisplay += "|[" + arrValue[j] + "]" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Same split, trim, cache and join scheme, resolving each part to a home page name.
	 */
	private String getDisplayFromHomePage(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getHomePageNameByCode(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getHomePageNameByCode(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Same split, trim, cache and join scheme, resolving each part as a user account to a user
	 * name.
	 */
	private String getDisplayFromUser(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getUserNameByID(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getUserNameByID(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Splits on | like the other FkQuery lookups, resolving each part as a supplier key.
	 */
	private String getDisplayFromSupplier(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getSupplierNameByPK(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getSupplierNameByPK(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Same split, trim, cache and join scheme, resolving each part as a category key.
	 */
	private String getDisplayFromCategory(HashMap<String,String> cache, String strValue) {
		//多个值用|分割
		String[] arrValue = strValue.split("\\|");
		String tempValue = null;
		String strValueDisplay = "";
		for (int j = 0; j < arrValue.length; j++) {
			arrValue[j] = arrValue[j].trim();
			
			if (cache != null) {
				tempValue = cache.get(arrValue[j]);
				if (tempValue == null) {
					tempValue = fkQuery.getCategoryNameByPK(arrValue[j]);
					cache.put(arrValue[j], tempValue);
				}
			} else {
				tempValue = fkQuery.getCategoryNameByPK(arrValue[j]);
			}

			strValueDisplay += "|" + tempValue;
		}
		return strValueDisplay.substring(1);
	}
	
	/**
	 * Maps the raw value through the pairs parsed from customvalue and ignores cache.
	 * customvalueHM is filled only when customvalue is non-empty.
	 */
	private String getDisplayFromCustomHandle(HashMap<String,String> cache, String strValue, ForeignkeyBean fkBean) {
		return fkBean.customvalueHM.get(strValue);
	}

	/**
	 * Used by all seven pipe-splitting lookups; it must be set through setFkQuery before any of
	 * them runs.
	 */
	private FkQuery fkQuery;

	public FkQuery getFkQuery() {
		return fkQuery;
	}

	public void setFkQuery(FkQuery fkQuery) {
		this.fkQuery = fkQuery;
	}

}
