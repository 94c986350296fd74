/*
 * Hibernate DAO for FormDesign that uses only the generic support methods.
 */
package framework.modules.formdesign.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.formdesign.domain.FormDesign;

public class FormDesignDAO extends GenericHibernateDaoSupport<FormDesign> {

}
