/*
 * Copies, deletes and renames card templates and answers asset-type lookups through HtmlFunction.
 * A copy gets a new sequence number and a name suffix and is saved. Each field of the source is
 * then cloned onto the copy's key. Every write ends by telling HtmlFunction about the template.
 * Sequence numbers come from a class-wide counter seeded once from the database maximum.
 */
package framework.modules.cardtemplate.bo;

import framework.modules.cardtemplate.dao.CardFieldDAO;
import framework.modules.cardtemplate.dao.CardTemplateDAO;
import framework.modules.cardtemplate.domain.CardField;
import framework.modules.cardtemplate.domain.CardTemplate;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.List;

/**
 * 卡片模板信息 bo
 *
 */
@LogOperate(menu="卡片配置")
public class CardTemplateBO extends BOBase<CardTemplateDAO, CardTemplate>{
	
	/**
	 * Injected by setter; copyTemplate needs it to read and save field rows.
	 */
	private CardFieldDAO cardFieldDAO = null;

	@LogOperate(operate="复制卡片模板")
	@MethodID("copyTemplate")
	public void copyTemplate_log_trans(String pk){
		CardTemplate ct = this.entityDAO.findById(pk);
		ct = (CardTemplate) ct.clone();
		// Clearing pk lets the copy be stored as a new row, and the field loop reads ct.getPk()
		// after save, so save must run before the loop.
		ct.setPk("");
		ct.setCardName(ct.getCardName()+"复件");
		ct.setCardSequence(this.getMaxCardSequence());
		
		this.entityDAO.save(ct);
		
		// Fields are looked up by the source pk, not the copy's, and each clone is re-pointed at
		// the copy.
		List list = this.cardFieldDAO.findByProperty("cardPk", pk);
		CardField cf = null;
		for(int i=0;i<list.size();i++){
			cf = (CardField) list.get(i);
			cf = (CardField) cf.clone();
			cf.setPk("");
			cf.setCardPk(ct.getPk());
			this.cardFieldDAO.save(cf);
		}
		
		HtmlFunction.updateCardTemplate(ct.getPk());
	}
	
	@LogOperate(operate="删除卡片模板")
	@MethodID("deleteTemplate")
	public void deleteTemplate_log_trans(String pk){
		// Removes the template row and its field rows by the same key, then tells HtmlFunction to
		// drop the template.
		this.entityDAO.executeSql("DELETE tCardTemplate WHERE PK=?", pk);
		this.entityDAO.executeSql("DELETE tCardField WHERE CardPK=?", pk);
		HtmlFunction.deleteCardTemplate(pk);
	}

	@LogOperate(operate="修改卡片模板信息")
	@MethodID("saveCardTemplate")
	public void saveCardTemplate_log_trans(String pk,String cardName,String assetTypeRegion){
		CardTemplate  cardTemplate=this.entityDAO.findById(pk);
		cardTemplate.setCardName(cardName);
		cardTemplate.setAssetTypeRegion(assetTypeRegion);
		
		this.entityDAO.attachDirty(cardTemplate);
		HtmlFunction.updateCardTemplate(cardTemplate.getPk());
	}
	/////////////////////////////////////
	//维护CardTemplate中的CardSequence///
	/////////////////////////////////////
	private static boolean blnLockForCardSequence = false;
	/**
	 * Zero means not yet seeded: the first call stores the database maximum plus one (a maximum of
	 * 7 gives 8), and later calls add one each (9, 10).
	 */
	private static int maxCardSequence = 0;
	private int  getMaxCardSequence(){
		// Callers serialize on the class monitor, so the counter changes one call at a time across
		// all instances; on any exception the flag is reset and the error is rethrown wrapped in
		// RuntimeException.
		synchronized(CardTemplateBO.class){
		try{
			while(true){
				if(blnLockForCardSequence){
					Thread.sleep(100);//等待100毫秒
				}else{
					blnLockForCardSequence = true;
					if(maxCardSequence == 0){
						maxCardSequence = this.entityDAO.getMaxCardSequence()+1;
					}else{
						maxCardSequence ++;
					}
					blnLockForCardSequence = false;
					return maxCardSequence;
				}
			}
		}catch(Exception e){
			blnLockForCardSequence = false;
			throw new RuntimeException(e);
		}
		}
	}
	
	/**
	 * 获得资产类型对应的大类
	 */
	@MethodID("getAssetBigType")
	public  int[] getAssetBigType(String[] arrAssetType){
		return HtmlFunction.getAssetBigType(arrAssetType);
	}

	@MethodID("getCardTemplateByAssetType")
	public CardTemplate getCardTemplateByAssetType(String[] aryAssetType){
		return HtmlFunction.getCardTemplateByAssetType(aryAssetType);
	}

	public CardFieldDAO getCardFieldDAO() {
		return cardFieldDAO;
	}
	public void setCardFieldDAO(CardFieldDAO cardFieldDAO) {
		this.cardFieldDAO = cardFieldDAO;
	}
	
	
	
}
