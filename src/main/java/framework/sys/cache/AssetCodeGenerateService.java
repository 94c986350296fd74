/*
 * Contract for issuing asset codes per organization and checking a code's format.
 */
package framework.sys.cache;

public interface AssetCodeGenerateService {
	public String getCode(String organsCode);
	public boolean checkCodeRule(String code);
}
