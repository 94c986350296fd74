package framework.modules.cardtemplate.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.cardtemplate.domain.CardField;

	/**
	 *   卡片字段信息
	 *
	 */
public class CardFieldDAO extends GenericHibernateDaoSupport<CardField>{
	

}
