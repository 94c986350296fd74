/*
 * Gives ListExportQueryInfo entities persistence through the generic DAO base, adding no members.
 */
package framework.modules.listexportqueryinfo.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.listexportqueryinfo.domain.ListExportQueryInfo;

public class ListExportQueryInfoDAO extends
        GenericHibernateDaoSupport<ListExportQueryInfo> {

}
