/*
 * Describes one exported list column: the property it reads (value), the heading (text), the
 * width, the alignment and the format type. Every attribute, including width, is held as a string.
 */
package framework.sys.listexport;

/**
 * 导出列的描述：属性名、列标题、宽度、对齐方式及格式类型
 */
public class OutputBean {

	private String value;

	private String text;

	private String width;

	private String align;

	private String fmType;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getFmType() {
		return fmType;
	}

	public void setFmType(String fmType) {
		this.fmType = fmType;
	}
}
