/*
 * Payment data access, inherited entirely from GenericHibernateDaoSupport.
 */
package framework.modules.purchase.paymanage.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.purchase.paymanage.domain.Payment;

public class PaymentDAO extends GenericHibernateDaoSupport<Payment> {

}
