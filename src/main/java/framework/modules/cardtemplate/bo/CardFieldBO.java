/*
 * Adds and updates card template field settings and, after each write, passes the field to
 * HtmlFunction.updateCardField so the rendering side gets the change. The two readers delegate to
 * HtmlFunction by card key.
 */
package framework.modules.cardtemplate.bo;

import framework.modules.cardtemplate.dao.CardFieldDAO;
import framework.modules.cardtemplate.domain.CardField;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.List;

/**
 * 卡片字段配置信息 bo 类
 *
 */
@LogOperate(menu="卡片配置")
public class CardFieldBO extends BOBase<CardFieldDAO, CardField>{
	
	@LogOperate(operate="新增卡片模板字段信息")
	@MethodID("addCardField")
	public void addCardField_log_trans(CardField cardField){

		// A null IsChangeModify or IsRegModify flag defaults to 1 before saving, and a set value
		// is kept, so 0 stays 0.
		Integer isModify=cardField.getIsChangeModify();
		isModify=isModify==null?1:isModify.intValue();
		cardField.setIsChangeModify(isModify);
		
		isModify=cardField.getIsRegModify();
		isModify=isModify==null?1:isModify.intValue();
		cardField.setIsRegModify(isModify);
		
		entityDAO.save(cardField);
		HtmlFunction.updateCardField(cardField);
	}
	
	@LogOperate(operate="修改卡片模板字段信息")
	@MethodID("saveCardField")
	public void saveCardField_log_trans(CardField cardField){

		// Unlike the add path, no defaults are applied to the flags here, so null flags are
		// written as they are.
		entityDAO.attachDirty(cardField);
		HtmlFunction.updateCardField(cardField);
		
	}
	
	@MethodID("getChangeModifyFields")
	public List<CardField> getChangeModifyFields(String cardPK){
		return HtmlFunction.getChangeModifyFields(cardPK);
	}
	
	@MethodID("getRegModifyFields")
	public List<CardField> getRegModifyFields(String cardPK){
		return HtmlFunction.getRegModifyFields(cardPK);
	}
	
}
