/*
 * Mutable holder of search input: a display code, a card key and a leaf flag. isLeaf starts at 0
 * until setIsLeaf changes it.
 */
package framework.sys.cache;

public class SearchInput {
	String displayCode;
	String cardPk;
	int isLeaf = 0; 
	
	public String getDisplayCode() {
		return displayCode;
	}
	public String getCardPk() {
		return cardPk;
	}
	public int getIsLeaf() {
		return isLeaf;
	}
	public void setDisplayCode(String displayCode) {
		this.displayCode = displayCode;
	}
	public void setCardPk(String cardPk) {
		this.cardPk = cardPk;
	}
	public void setIsLeaf(int isLeaf) {
		this.isLeaf = isLeaf;
	}
}
