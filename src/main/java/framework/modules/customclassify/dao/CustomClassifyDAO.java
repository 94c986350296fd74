/*
 * Hibernate DAO for CustomClassify that adds nothing to the inherited generic operations.
 */
package framework.modules.customclassify.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.customclassify.domain.CustomClassify;

public class CustomClassifyDAO extends GenericHibernateDaoSupport<CustomClassify> {

}
