/*
 * Holds one field's translation setup built by FKConfig: its Ref, the raw annotation strings, the
 * parsed custom pairs and the two reflected accessors that FKOper invokes. The setters and
 * customvalueHM are package-private, so only code in this package can fill or change them.
 */
package framework.sys.foreignkeytranslation;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ForeignkeyBean {
	private Ref ref;
	private String stdcode;
	private String customvalue;
	HashMap<String,String> customvalueHM;
	private Method fieldReadMethod;
	private Method displayFieldWriteMethod;

	public Ref getRef() {
		return ref;
	}

	public String getStdcode() {
		return stdcode;
	}

	public String getCustomvalue() {
		return customvalue;
	}

	public Method getFieldReadMethod() {
		return fieldReadMethod;
	}

	public Method getDisplayFieldWriteMethod() {
		return displayFieldWriteMethod;
	}

	void setRef(Ref ref) {
		this.ref = ref;
	}

	void setStdcode(String stdcode) {
		this.stdcode = stdcode;
	}

	void setCustomvalue(String customvalue) {
		this.customvalue = customvalue;
	}

	void setFieldReadMethod(Method fieldReadMethod) {
		this.fieldReadMethod = fieldReadMethod;
	}

	void setDisplayFieldWriteMethod(Method displayFieldWriteMethod) {
		this.displayFieldWriteMethod = displayFieldWriteMethod;
	}
}
