/*
 * Gives HomePage entities persistence through the generic DAO base, adding nothing of its own.
 */
package framework.modules.homepage.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.homepage.domain.HomePage;

public class HomePageDAO extends GenericHibernateDaoSupport<HomePage> {

}
