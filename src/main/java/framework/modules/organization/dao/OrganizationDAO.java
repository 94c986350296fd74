/*
 * Stores organization units whose OrgCode and OrgGlobalCode are built from three-character
 * segments, where a child's code is its parent's code plus one segment, and keeps those codes and
 * the EntityOrgs counters consistent. save and updateOrgCodeInfo both go through setRuleValue,
 * which asks two private query helpers for the largest existing child code under the parent and
 * assigns the next number in each code space. The other methods run native SQL inside
 * HibernateTemplate callbacks. They adjust or recount ancestor counters, mark a unit written off,
 * reorder or reset global codes, and rewrite a unit code across many business tables from an
 * old-to-new mapping. Dialect-dependent statements read the urldsname system property at call
 * time.
 */
package framework.modules.organization.dao;

import framework.core.orm.hibernate3.support.GenericHibernateDaoSupport;
import framework.modules.organization.domain.Organization;
import framework.sys.constant.SysConstDefine;
import framework.sys.tools.DataBaseFunction;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import org.dom4j.Element;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * Every method works through the HibernateTemplate supplied by GenericHibernateDaoSupport. Only
 * save and getOrgListInOrder use the Organization mapping; all other methods issue SQL directly
 * against torganization or other tables.
 */
public class OrganizationDAO extends GenericHibernateDaoSupport<Organization> {

    /**
     * Replaces both codes before the insert. The caller only has to set OrgCode to the parent's
     * code followed by any three characters. Those last three characters are discarded, and fresh
     * sibling numbers are assigned to OrgCode and OrgGlobalCode.
     */
    @Override
    public void save(Organization transientInstance) {
        // Must run before super.save so the row is written with the generated codes. If it throws,
        // the exception propagates and super.save is never reached.
        setRuleValue(transientInstance);
        // At this point voOrg holds the generated codes and any other fields the caller set.
        super.save(transientInstance);
    }
    
    /**
     * Computes the next free child code under the parent twice: once among global codes and once
     * among OrgCodes, because a parent's OrgGlobalCode can differ from its OrgCode after
     * updateOrgOrders. voOrg's OrgCode is read only for its parent prefix. The global code must
     * therefore be derived before setOrgCode overwrites that field at the end.
     */
    protected void setRuleValue(Organization voOrg){
        try{
            //获取上级单位编码
            String strOrgCode=voOrg.getOrgCode();
            // Dropping the last three characters gives the parent code. A code shorter than three
            // characters makes substring throw StringIndexOutOfBoundsException, which is rethrown
            // by the catch below.
            String strParentOrgCode=strOrgCode.substring(0,strOrgCode.length()-3);
            // Returns the largest OrgGlobalCode among the parent's direct children, or the
            // parent's global code plus "000" when it has none.
            String strCurLevelMaxCode=getMaxCodeByParentInSameLevelforGlobal(strParentOrgCode);
            // The prefix is taken from the returned maximum, so the new global code is always a
            // sibling of that maximum.
            String parentGolbalCode=strCurLevelMaxCode.substring(0,strCurLevelMaxCode.length()-3);
            // The last three characters hold the sibling number to increment.
            String strLast3Bit=strCurLevelMaxCode.substring(strCurLevelMaxCode.length()-3);
            // Leading zeros are stripped, but one character is always kept. "000" becomes "0"
            // rather than an empty string, which parseInt would reject.
            while(strLast3Bit.charAt(0)=='0' && strLast3Bit.length()>1){
                    strLast3Bit=strLast3Bit.substring(1);
            }
            // Example: a maximum sibling of 001002005 gives prefix 001002 and suffix 005, which is
            // stripped to 5 and incremented to 6. With no children, the fallback 001002000 gives
            // suffix 000, which becomes 1.
            int intCodeNum=Integer.parseInt(strLast3Bit)+1;
            // Adding three zeros in front and keeping the last three characters restores the fixed
            // width. 6 becomes "0006" and then "006"; 12 becomes "00012" and then "012".
            String strNewCode="000"+String.valueOf(intCodeNum);
            // Continuing the example, 001002 plus 006 gives the new global code 001002006.
            strNewCode=parentGolbalCode+strNewCode.substring(strNewCode.length() - 3);
            // Written before the OrgCode computation; nothing below reads it back.
            voOrg.setOrgGlobalCode(strNewCode);
            // Same procedure among OrgCodes, still keyed by the parent code taken from the
            // caller's original OrgCode.
            strCurLevelMaxCode=getMaxOrgCodeByParentInSameLevel(strParentOrgCode);
            // strParentOrgCode is reused here to hold the prefix of the returned maximum. That
            // prefix equals the parent code both for a found child and for the parent-plus-"000"
            // fallback.
            strParentOrgCode=strCurLevelMaxCode.substring(0,strCurLevelMaxCode.length()-3);
            strLast3Bit=strCurLevelMaxCode.substring(strCurLevelMaxCode.length()-3);
            // Same zero stripping as above, keeping at least one character.
            while(strLast3Bit.charAt(0)=='0' && strLast3Bit.length()>1){
                strLast3Bit=strLast3Bit.substring(1);
            }
            // Example: a maximum child OrgCode of 001009 with parent 001 gives suffix 009,
            // stripped to 9, and 10 after the increment.
            intCodeNum=Integer.parseInt(strLast3Bit)+1;
            // 10 becomes "00010", whose last three characters "010" give 001010 below.
            strNewCode="000"+String.valueOf(intCodeNum);
            strNewCode=strParentOrgCode+strNewCode.substring(strNewCode.length() - 3);
            // Overwrites the caller's placeholder code; from here on voOrg carries both generated
            // codes.
            voOrg.setOrgCode(strNewCode);
        }
        catch (RuntimeException re) {
            // Prints the stack trace and rethrows the same exception, so save and
            // updateOrgCodeInfo both fail. A NumberFormatException from a non-numeric suffix also
            // arrives here.
            re.printStackTrace();
            throw re;
        }
    }

    /**
     * 根据父单位编码获取最大的全局编码
     * @param strOrgCode  上级单位编码
     * @return  本单位最大的下级单位全局编码
     */
    private String getMaxCodeByParentInSameLevelforGlobal(final String strOrgCode) {
        // Both lookups run inside one callback and share one session: first the parent's own
        // global code, then the largest global code that extends it.
        try {
            // HibernateTemplate.execute returns whatever the callback returns, which here is
            // always a String.
            return (String) getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                    // The parent is found by its OrgCode, but its children are then searched by
                    // global code. This lets the global code space be numbered independently of
                    // OrgCode.
                    String strSql="Select OrgGlobalCode From tOrganization Where OrgCode=?";
                    SQLQuery query=session.createSQLQuery(strSql);
                    query.setString(0, strOrgCode);
                    // uniqueResult expects at most one row with this OrgCode; Hibernate throws
                    // NonUniqueResultException if the query returns more than one.
                    String strOrgGlobalCode=(String) query.uniqueResult();
                    strSql="Select Max(OrgGlobalCode) As MaxOrgCode From tOrganization Where OrgGlobalCode Like ?";
                    query=session.createSQLQuery(strSql);
                    // Each underscore in a LIKE pattern matches exactly one character. Three of
                    // them restrict the match to direct children, never grandchildren with longer
                    // codes. MAX compares strings, which matches numeric order as long as segments
                    // stay three digits wide.
                    query.setString(0, strOrgGlobalCode+"___");
                    // MAX over no matching rows yields a single NULL row, which is handled just
                    // below.
                    String strMaxOrgCode=(String) query.uniqueResult();
                    //判断该单位是否还没有下级部门
                    if(strMaxOrgCode==null || (strMaxOrgCode=strMaxOrgCode.trim()).length()==0){
                        //为该单位生成一个不相交的OrgCode,约定为末尾三位为000的值
                        strMaxOrgCode=strOrgGlobalCode+"000";
                    }
                    // Either a trimmed child code or the parent-plus-"000" fallback is returned;
                    // the fallback gives setRuleValue a zero suffix to increment.
                    return strMaxOrgCode;
                }
            });
        } 
        catch (RuntimeException re) {
            // Rethrows unchanged, so query failures reach setRuleValue.
            throw re;
        }
    }
    
    /**
     * 根据父单位编码获取最大的编码
     * @param strOrgCode  上级单位编码
     * @return  本单位最大的下级单位编码
     */
    private String getMaxOrgCodeByParentInSameLevel(final String strOrgCode) {
        // Works like the global-code helper but directly on OrgCode. Only one query is needed
        // because the parent code itself is the LIKE prefix.
        try {
            return (String) getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                    // MAX over strings picks the highest three-digit suffix among direct children,
                    // e.g. 001010 over 001009.
                    String strSql="Select Max(OrgCode) As MaxOrgCode From tOrganization Where OrgCode Like ?";
                    SQLQuery query=session.createSQLQuery(strSql);
                    // The three underscores limit the match to codes exactly three characters
                    // longer than strOrgCode.
                    query.setString(0, strOrgCode+"___");
                    // A parent without children yields NULL here, which selects the "000"
                    // fallback.
                    String strMaxOrgCode=(String) query.uniqueResult();
                    //判断该单位是否还没有下级部门
                    if(strMaxOrgCode==null || (strMaxOrgCode=strMaxOrgCode.trim()).length()==0){
                        //为该单位生成一个不相交的OrgCode,约定为末尾三位为000的值
                        strMaxOrgCode=strOrgCode+"000";
                    }
                    // Example: parent 001 with children 001001 and 001002 returns 001002; with no
                    // children it returns 001000.
                    return strMaxOrgCode;
                }
            });
        } 
        catch (RuntimeException re) {
            throw re;
        }
    }
    
    /**
     * 获取单位关系树集合
     * @param strOrgCode 上级单位编码
     * @return 单位关系树集合
     */
    public List getOrgListInOrder(String strOrgCode) {
        // The result includes the unit itself and all of its descendants, in tree order when the
        // global codes follow the parent-prefix scheme.
        try {
            // The trailing % matches the unit whose code equals strOrgCode and every unit whose
            // code starts with it, at any depth.
            String queryString = "from Organization where OrgCode like ? order by OrgGlobalCode asc";
            // As strings, any code sorts before the longer codes that start with it. When global
            // codes are built as in setRuleValue, each unit is therefore listed before its
            // descendants, and siblings follow their segment order.
            return getHibernateTemplate().find(queryString, strOrgCode+"%");
        } 
        catch (RuntimeException re) {
            throw re;
        }
    }
    
    /**
     * 更新单位业务实体数逻辑
     * @param strOrgGlobalCode 当前单位全局编码
     * @param strBusiType 业务类型
     */
    public void updateOrgEntity(final String strOrgGlobalCode, final String strBusiType){
        // Moves EntityOrgs by one on every ancestor of the unit. Ancestors are found by cutting
        // three characters at a time off its global code, and the unit's own row is not touched.
        // Example: 001002003 gives len 6 and num 2, so i=1 updates 001002 and i=2 updates 001.
        try{
            // All ancestor updates run in one callback and therefore in one session.
            getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                    Query query = null;
                    String sql = null;
                    // Subtracting the unit's own segment leaves the length of its parent's code.
                    int len = strOrgGlobalCode.length()-3;
                    // A code of three to five characters gives num 0, so a top-level unit changes
                    // nothing.
                    int num = len/3;
                    for(int i = 1; i <= num; i++){
                        // Shortens the code by 3*i characters, giving the parent first and then
                        // each higher ancestor in turn.
                        String code = strOrgGlobalCode.substring(0,strOrgGlobalCode.length()-3*i);
                        // "ADDNEW" adds one and "DELETE" subtracts one. The same choice is made on
                        // every pass.
                        if(strBusiType.equals("ADDNEW")){
                            sql = "update torganization set entityorgs=entityorgs+1 where OrgGlobalCode=? ";
                        }else if(strBusiType.equals("DELETE")){
                            sql = "update torganization set entityorgs=entityorgs-1 where OrgGlobalCode=? ";
                        }
                        // Each ancestor's statement runs immediately. An ancestor whose global
                        // code matches no row is simply updated zero times.
                        query = session.createSQLQuery(sql);
                        query.setString(0, code);
                        query.executeUpdate();
                    }
                    // Nothing is returned; the counters are changed only in the database.
                    return null;
                }
            });
        }catch (RuntimeException re) {
            throw re;
        }
    }
    /**
     * 根据单位编码更新tOrganization表的状态字段
     * @param strOrgCode 单位编码
     */
    public void updateOrgStatusToWriteOffByOrgCode(final String strOrgCode) {
        // Sets OrgCheckFlag to SysConstDefine.STR_SJZT_WRITEOFF only on the row whose OrgCode
        // equals strOrgCode exactly; units below it keep their flag.
        try {
            getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {

                    // The constant is placed between quotes in the SQL text, so the column is set
                    // to a string literal, while the unit code is bound as a parameter.
                    String sql = "update torganization set OrgCheckFlag='"+SysConstDefine.STR_SJZT_WRITEOFF+"' where OrgCode=?";

                    Query query = null;
                    query = session.createSQLQuery(sql);
                    query.setString(0, strOrgCode);
                    // The callback returns the affected row count, but the method discards it, so
                    // callers cannot tell whether a row was found.
                    return query.executeUpdate();
                }
            });
        } 
        catch (RuntimeException re) {
            throw re;
        }
    }
    
    /**
     * 将单位全局编码设置成与单位编码相同（针对tOrganization中的数据）
     *
     */
	public void updateOrgGlobalCodeEqualsOrgCode() {
		// Runs one statement over the whole table.
		try {
            getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {

                    // There is no WHERE clause: every row in torganization gets OrgGlobalCode
                    // copied from its OrgCode. Any order applied earlier by updateOrgOrders is
                    // discarded, and both code spaces become identical.
                    String sql = "update torganization set OrgGlobalCode = OrgCode";

                    Query query = null;
                    query = session.createSQLQuery(sql);
                    // The row count is returned to execute and then dropped by the method.
                    return query.executeUpdate();
                }
            });
        } 
        catch (RuntimeException re) {
            throw re;
        }

	}

	/**
	 * 更改单位关系树顺序
	 * @param listOrgTreeOrder 存有单位树的集合
	 */
	public void updateOrgOrders(final List listOrgTreeOrder) {
		// Expects dom4j Elements that carry the target unit in the orgCode attribute and the new
		// global code in the OrgGlobalCode attribute. The two attribute names are capitalised
		// differently. Every new code is first written with a leading comma, and one final
		// statement removes the comma. While the loop runs, rewritten values start with a comma,
		// so a new code can never equal a global code that has not been rewritten yet.
		try {
            getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {

                	// A null or empty list performs no statement at all, including the final
                	// strip.
                	if(listOrgTreeOrder!=null && listOrgTreeOrder.size()!=0)
                	{
	                    String strSql=null;
	                	for(int i=0; i<listOrgTreeOrder.size(); i++)
	                	{
		                	Element eleOrgTreeOrder;
		                	// Each item is cast to a dom4j Element; any other type throws
		                	// ClassCastException and ends the callback.
		                	eleOrgTreeOrder=(Element)listOrgTreeOrder.get(i);
		                    String strOrgCode;
		                    // Matched against OrgCode in the WHERE clause below, so this attribute
		                    // chooses the row.
		                    strOrgCode=eleOrgTreeOrder.attributeValue("orgCode");
		                    String strOrgGlobalCode;
		                    // Becomes that row's new OrgGlobalCode once the comma marker is
		                    // removed.
		                    strOrgGlobalCode=eleOrgTreeOrder.attributeValue("OrgGlobalCode");
		                    
		                    strSql="update tOrganization set OrgGlobalCode = ? where OrgCode = ?";
		                    SQLQuery query=session.createSQLQuery(strSql);
		                    // Example: orgCode 001002 with OrgGlobalCode 001005 stores ",001005"
		                    // until the strip below.
		                    query.setString(0, ","+strOrgGlobalCode);
		                    query.setString(1, strOrgCode);
		                    query.executeUpdate();
	                	}
                	
		                // Read on every call; the value chooses the SQL dialect used for the
		                // strip.
		                String strURLDSName=System.getProperty("urldsname");
	                	
	                    // Only the exact values tested here lead to the strip; any other value
	                    // returns early.
	                    if(strURLDSName.equals("Oracle9i"))
	                    {
	                    	// substr starting at position 2 for length minus one characters drops
	                    	// exactly the first character, so ",001005" becomes "001005".
	                    	strSql="update tOrganization set OrgGlobalCode = substr(OrgGlobalCode,2,length(OrgGlobalCode)-1) where OrgGlobalCode like ',%'";
	                    }
	                    else if(strURLDSName.equals("MSSQL2K") || strURLDSName.equals("MSSQL2005L")){
	                        // Same removal written with substring and len for the two values
	                        // accepted in this branch.
	                        strSql="update tOrganization set OrgGlobalCode = substring(OrgGlobalCode,2,len(OrgGlobalCode)-1) where OrgGlobalCode like ',%'";
	                    }
	                    else
	                    {
	                    	//其他数据库不去除前缀
	                    	return null;
	                    }

	                    // One statement clears the marker from every row whose global code starts
	                    // with a comma, not only from rows written by this call's loop.
	                    SQLQuery query=session.createSQLQuery(strSql);
	                    query.executeUpdate();
                	}
                	// Both paths return null; results are visible only in the database.
                	return null;

                }
            });
        } 
        catch (RuntimeException re) {
            throw re;
        }
	}

	/**
	 * 修改单位的单位编码与单位全局编码(此方法供调整单位上下级隶属关系功能使用)
	 * @param strOrgCode  单位编码
	 * @param strNewParentCode   单位上级编码
	 * @param strNewParentGlobalCode  单位全局上级编码
	 * @return  修改后的单位编码与全局编码字符串，中间用“，”隔开
	 */
	public String updateOrgCodeInfo(final String strOrgCode,final String strNewParentCode,final String strNewParentGlobalCode){
        // Moves a unit under a new parent. It gives the unit the next free child codes there and
        // points OrgUpCode at the new parent. The return value joins the two new codes with a
        // comma, e.g. "002001004,003002004".
        try {
        	// The whole move, including the code lookups in setRuleValue, happens while this
        	// callback is open.
        	return (String)getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                	// This Organization is never saved; it only carries a placeholder code into
                	// setRuleValue.
                	Organization voOrg=new Organization();
                	//取得新的单位编码
                	voOrg.setOrgCode(strNewParentCode+"XXX");
                	// setRuleValue discards the "XXX" suffix, so any three characters would do.
                	// OrgCode is numbered from the new parent's existing children, and the global
                	// code from the new parent's OrgGlobalCode, looked up by strNewParentCode.
                	setRuleValue(voOrg);
                	// The unit is located by its old code, so the WHERE parameter must still be
                	// the code as it was before the move.
                	String sql = "update torganization set OrgCode = ?," +
                			"OrgGlobalCode = ?" +
                			", OrgUpCode=? where OrgCode = ?";
                	
                    Query query = session.createSQLQuery(sql);
                    query.setString(0, voOrg.getOrgCode());
                    query.setString(1, voOrg.getOrgGlobalCode());
                    // OrgUpCode receives the new parent's OrgCode, not its global code.
                    query.setString(2, strNewParentCode);
                    // Only the row whose OrgCode equals strOrgCode is changed; rows of its
                    // descendants keep codes that start with the old OrgCode.
                    query.setString(3, strOrgCode);
                    query.executeUpdate();
                    // Callers split on the comma: the first part is the new OrgCode and the second
                    // is the new OrgGlobalCode.
                    return voOrg.getOrgCode()+","+voOrg.getOrgGlobalCode();
                }
            });
        } 
        catch (RuntimeException re) {
            throw re;
        }
    }
	
	/**
	 * 更改单位下级单位业务实体数
	 * @param strOrgCodeUpcode 更改之前单位编码上级单位编码
	 * @param arg_strOrgcode 更改之后新单位编码
	 */
	public void updateEntityOrgs(final String strOrgCodeUpcode, final String arg_strOrgcode){
        // Recounts EntityOrgs from scratch for the old parent and for every prefix of the new
        // code, rather than adding or subtracting one as updateOrgEntity does. Only units with
        // orgiscollect 'YesNo_001' are recounted. Their count is the number of rows below their
        // code that have orgiscollect 'YesNo_002' and orgglobalproperty 'GlobalProperty_002'.
        try{
            getHibernateTemplate().execute(new HibernateCallback() {

                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                    // One Query variable is reused for the selection, every count and every
                    // update.
                    Query query = null;
                    String sql = null;
                    // Codes longer than three characters get all of their three-character prefixes
                    // collected; a shorter code is matched directly in the else branch.
                    if(arg_strOrgcode.length() > 3)
                    {
	                    String strOrgUpCode = "";
	                    // Example: for 001002003 the loop runs three times and builds
	                    // ",'001','001002','001002003'", including the new code itself. A length
	                    // that is not a multiple of three leaves its trailing characters out of
	                    // the list.
	                    for(int i = 0;i < arg_strOrgcode.length()/3; i++)
	                    {
	                    	strOrgUpCode += ",'"+arg_strOrgcode.substring(0,(i+1)*3)+"'";
	                    }
	                    // Drops the leading comma from the first pass so the text is a valid IN
	                    // list.
	                    strOrgUpCode = strOrgUpCode.substring(1);
	                    // The old parent is tested separately because it need not be a prefix of
	                    // the new code after a move.
	                    sql = "select orgcode from torganization where orgiscollect='YesNo_001' and (orgcode='"+strOrgCodeUpcode+"' or orgcode in (" +strOrgUpCode+"))";
                    } 
                    else
                    {
                    	// With three characters or fewer, the new code has no ancestors in the
                    	// three-character scheme, so only the old parent and the code itself are
                    	// candidates.
                    	sql = "select orgcode from torganization where orgiscollect='YesNo_001' and (orgcode='"+strOrgCodeUpcode+"' or orgcode='"+arg_strOrgcode+"')";
                    }
                    query = session.createSQLQuery(sql);
                    // Each element is the single orgcode column of one selected row.
                    List list = query.list();
                    for(int i = 0; i < list.size(); i++)
                    {
                        // String.valueOf gives the code as text for the LIKE pattern and the
                        // update below.
                        String strOrgcode=String.valueOf(list.get(i));
                        
                        // The trailing % counts matching rows at every depth below strOrgcode. The
                        // unit itself never counts, because it was selected with orgiscollect
                        // 'YesNo_001' and this count requires 'YesNo_002'.
                        String strsql = "select count(orgcode) entitys from torganization where orgiscollect = 'YesNo_002' and orgglobalproperty = 'GlobalProperty_002' and  orgcode like '"+strOrgcode+"%'";
                        query = session.createSQLQuery(strsql);
                        // The COUNT result, whatever numeric type the driver returns, becomes text
                        // that is written directly into the update.
                        String strEntitys=String.valueOf(query.uniqueResult());
                        // The "0" fallback keeps the update statement well-formed if the text is
                        // empty.
                        if(strEntitys==null||strEntitys.length()==0)
                        {
                            strEntitys="0";
                        }
                        // EntityOrgs is overwritten rather than adjusted, so repeating the call on
                        // unchanged data gives the same result.
                        query = session.createSQLQuery("UPDATE torganization SET EntityOrgs="+strEntitys+" WHERE orgcode='"+strOrgcode+"'");
                        query.executeUpdate();
                    }
                    // The callback returns null and the method returns nothing.
                    return null;
                }
            });
        }catch (RuntimeException re) {
            throw re;
        }
    }
	
	/**
	 * 按新旧单位编码对照表，批量更新各业务表中的单位编码与部门编码
	 * @param arr_OrgCodeMapp 每行为{旧单位编码, 新单位编码}
	 */
	public void changeAssetAndOperation(final String [][] arr_OrgCodeMapp) {
		
		// For each {old, new} pair, queues update statements that replace the old unit code with
		// the new one in the business tables listed below. The whole queue then runs inside one
		// Hibernate callback. Statements for all pairs are built before any of them runs.
		try {
            // The callback owns the whole operation, so building and executing share one session.
            getHibernateTemplate().execute(new HibernateCallback() {

                // Builds the full queue first and executes it afterwards.
                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {

    	            // Read once per call and reused for every branch below. Only the exact value
    	            // "Oracle9i" takes the first form of each dialect-dependent statement; every
    	            // other value takes the second.
    	            final String strURLDSName=System.getProperty("urldsname");
    	            // Holds the SQL text in the order it must run: pair by pair, and within a pair
    	            // in the order added.
    	            Vector vecSqlInTrans=new Vector();
    	            
    	        	// An empty array queues and executes nothing. Pairs run in array order, so a
    	        	// later pair whose old code equals an earlier pair's new code also matches the
    	        	// rows that earlier pair rewrote.
    	        	for(int i=0; i < arr_OrgCodeMapp.length; i++)
                	{
    	        		// Each row must hold at least two strings: index 0 is the code being
    	        		// replaced.
    	        		String oldCode = arr_OrgCodeMapp[i][0];
    	        		// Index 1 is written into every listed column that currently holds the old
    	        		// code.
    	        		String newCode = arr_OrgCodeMapp[i][1];
    	        		// Any exception raised while building this pair's statements is rethrown
    	        		// as a RuntimeException, before anything has executed.
    	        		try
    	        		{
    	        			// Tables with both a unit column and a department column rewrite the
    	        			// department as the new unit code followed by the old department text
    	        			// from its first '-' onward. For example, 001002-07 with new code
    	        			// 001005 becomes 001005-07.
    	        			if(strURLDSName.equals("Oracle9i"))
    	                	{
    	        				// The SQL fragments come from DataBaseFunction. This branch passes
    	        				// the column first and '-' second to the position function.
    	        				vecSqlInTrans.add("UPDATE tAssetRegist SET AssetRegEnprCode = '"+newCode+"',"
        	        						+"AssetRegDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRegDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(AssetRegDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(AssetRegDeptCode))"
        	        						+" where AssetRegEnprCode = '"+oldCode+"' ");
        	                	}
    	        				else
    	        				{
    	        					// Same statement with '-' as the first argument of the
    	        					// position function, the only difference from the branch
    	        					// above.
    	        					vecSqlInTrans.add("UPDATE tAssetRegist SET AssetRegEnprCode = '"+newCode+"',"
    	        						+"AssetRegDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
    	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRegDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',AssetRegDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(AssetRegDeptCode))"
    	        						+" where AssetRegEnprCode = '"+oldCode+"' ");
    	        				}
//								1.	跨部门固定资产登记单地址	AssetRegDeptCode

    	        				vecSqlInTrans.add("UPDATE tAssetWriteoffAppend SET AWAppendEnprCode = '"+newCode+"' where AWAppendEnprCode = '"+oldCode+"'");
//								2.	固定资产报废-导出扩展表	AWAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tAddPlan SET AddPlanEnprCode = '"+newCode+"' where AddPlanEnprCode = '"+oldCode+"'");
//								3.	追加计划	AddPlanEnprCode
    	        				vecSqlInTrans.add("UPDATE tBudgetEquipment SET BudgetEquipEnprCode = '"+newCode+"' where BudgetEquipEnprCode = '"+oldCode+"'");
//								4.	设备购置预算	BudgetEquipEnprCode
    	        				vecSqlInTrans.add("UPDATE tBudgetHouse SET BudgetHouseEnprCode = '"+newCode+"' where BudgetHouseEnprCode = '"+oldCode+"'");
//								5.	房屋建造预算	BudgetHouseEnprCode
    	        				vecSqlInTrans.add("UPDATE tBudgetVehicle SET budVehicleEnprCode = '"+newCode+"' where budVehicleEnprCode = '"+oldCode+"'");
//								6.	汽车购置预算	budVehicleEnprCode
    	        				vecSqlInTrans.add("UPDATE tEnterpriseDXSB SET EnprCode = '"+newCode+"' where EnprCode = '"+oldCode+"'");
//								7.	中小企业单据上报单位	EnprCode
    	        				vecSqlInTrans.add("UPDATE tEquipmentDXSB SET EquipEnprCode = '"+newCode+"' where EquipEnprCode = '"+oldCode+"'");
//								8.	案件装备上报单位	EquipEnprCode
    	        				vecSqlInTrans.add("UPDATE tOrganizationAppend SET OrgCode = '"+newCode+"' where OrgCode = '"+oldCode+"'");
//								9.	tOrganizationAppend表	OrgCode
    	        				
    	        				if(strURLDSName.equals("Oracle9i"))
    	                	    {
    	                	    	// The WHERE clause tests only AssetRepairEnprCode, so the
    	                	    	// department column is rewritten only on rows of the unit
    	                	    	// being renamed.
    	                	    	vecSqlInTrans.add("UPDATE tAssetRepair SET AssetRepairEnprCode = '"+newCode+"',AssetRepairDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
    	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRepairDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(AssetRepairDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(AssetRepairDeptCode))"
    	        						+" where AssetRepairEnprCode = '"+oldCode+"'");
    	        	            }
    	        	            else
    	        	            {
    	        	            	// Same tAssetRepair rewrite, with the position function's
    	        	            	// arguments in the other order.
    	        	            	vecSqlInTrans.add("UPDATE tAssetRepair SET AssetRepairEnprCode = '"+newCode+"',AssetRepairDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRepairDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',AssetRepairDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(AssetRepairDeptCode))"
        	        						+" where AssetRepairEnprCode = '"+oldCode+"'");
    	        	            }
    	        				
//								10.	tAssetRepair表单位地址	AssetRepairEnprCode
//								11.	tAssetRepair表部门地址	AssetRepairDeptCode
    	        				vecSqlInTrans.add("UPDATE tPeopleAndOrgan SET PAObzdw = '"+newCode+"' where PAObzdw = '"+oldCode+"'");
//								12.	个人隶属单位 PAObzdw
    	        				vecSqlInTrans.add("UPDATE tAssetRepairAppend SET ARAppendEnprCode = '"+newCode+"' where ARAppendEnprCode = '"+oldCode+"'");
//								13.	tAssetRepairAppend表	ARAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tHLCAppend SET HLCAppendEnprCode = '"+newCode+"' where HLCAppendEnprCode = '"+oldCode+"'");
//								14.	tHLCAppend表	HLCAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tHPConstructAppend SET HPCAppendEnprCode = '"+newCode+"' where HPCAppendEnprCode = '"+oldCode+"'");
//								15.	tHPConstructAppend表	HPCAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tHouseLeaseContract SET HLCFirstEnprCode  = '"+newCode+"' where HLCFirstEnprCode  = '"+oldCode+"'");
//								16.	房屋租赁合同一方主体代码	HLCFirstEnprCode 
    	        				vecSqlInTrans.add("UPDATE tHPConstruct SET HPConstructEnprCode = '"+newCode+"' where HPConstructEnprCode = '"+oldCode+"'");
//								17.	房屋产权证照登记单据表地址	HPConstructEnprCode
    	        				vecSqlInTrans.add("UPDATE tDownload SET DownloadEnprCode = '"+newCode+"' where DownloadEnprCode = '"+oldCode+"'");
//								18.	备品配件导出扩展表	DownloadEnprCode
    	        				vecSqlInTrans.add("UPDATE tAProsecutionAppend SET APAppendEnprCode = '"+newCode+"' where APAppendEnprCode = '"+oldCode+"'");
//								19.	公务案件-导出扩展表	APAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tInformationAppend SET IAppendEnprCode = '"+newCode+"' where IAppendEnprCode = '"+oldCode+"'");
//								20.	刑事案件-扩展信息-发案单位信息表	IAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tLawsAppend SET LAppendEnprCode = '"+newCode+"' where LAppendEnprCode = '"+oldCode+"'");
//								21.	法律事务信息表扩展表	LAppendEnprCode
    	        				vecSqlInTrans.add("UPDATE tAssetWrtoffFlowDefine SET AWFDEnprCode = '"+newCode+"' where AWFDEnprCode = '"+oldCode+"'");
//								22.	固定资产报废流程定义表	AWFDEnprCode
    	        				
    	        				if(strURLDSName.equals("Oracle9i"))
    	                	    {
    	        					// tAssetResolution follows the same pattern: the unit column
    	        					// is matched on the old code, and the department keeps its
    	        					// suffix from the '-' on.
    	        					vecSqlInTrans.add("UPDATE tAssetResolution  SET AssetResolutionEnprCode = '"+newCode+"',"
    	        						+"AssetResolutionDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
    	        						DataBaseFunction.getSubstringFunctionName()+"(AssetResolutionDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(AssetResolutionDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(AssetResolutionDeptCode))"
    	        						+" where AssetResolutionEnprCode = '"+oldCode+"'");
    	        	            }
    	        	            else
    	        	            {
    	        	            	// Argument order for the second form; the rest of the
    	        	            	// statement matches the one above.
    	        	            	vecSqlInTrans.add("UPDATE tAssetResolution  SET AssetResolutionEnprCode = '"+newCode+"',"
        	        						+"AssetResolutionDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(AssetResolutionDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',AssetResolutionDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(AssetResolutionDeptCode))"
        	        						+" where AssetResolutionEnprCode = '"+oldCode+"'");
    	        	            }
//								23.	编制固定资产决议表地址	AssetResolutionEnprCode  
//								24.	编制部门地址	AssetResolutionDeptCode
    	        				vecSqlInTrans.add("UPDATE tUsualAssetClassify SET UsualACOrgCode = '"+newCode+"' where UsualACOrgCode = '"+oldCode+"'");
//								25.	tUsualAssetClassify表	UsualACOrgCode
    	        		    	
    	        				if(strURLDSName.equals("Oracle9i"))
    	                	    {
    	                	    	// Unit and department columns of tClassifyCfdd are set in one
    	                	    	// statement, so both change together for each matching row.
    	                	    	vecSqlInTrans.add("UPDATE tClassifyCfdd SET ClassifyCfddEnprCode = '"+newCode+"',ClassifyCfddDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
    	        						DataBaseFunction.getSubstringFunctionName()+"(ClassifyCfddDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(ClassifyCfddDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(ClassifyCfddDeptCode))"
    	        						+" where ClassifyCfddEnprCode = '"+oldCode+"'");
    	                	    }
    	        				else
    	        				{
    	        					// Argument order for the second form; selection by
    	        					// ClassifyCfddEnprCode is unchanged.
    	        					vecSqlInTrans.add("UPDATE tClassifyCfdd SET ClassifyCfddEnprCode = '"+newCode+"',ClassifyCfddDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(ClassifyCfddDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',ClassifyCfddDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(ClassifyCfddDeptCode))"
        	        						+" where ClassifyCfddEnprCode = '"+oldCode+"'");
    	        				}
//								26.	分类拆分，使用地址	ClassifyCfddEnprCode 
//								27.	分类拆分，部门地址  ClassifyCfddDeptCode
    	        				vecSqlInTrans.add("UPDATE tCardDataIsEnd  SET CardDataEnprCode = '"+newCode+"' where CardDataEnprCode = '"+oldCode+"'");
//								28.	（日常定额）卡片数据信息表（已结束）	CardDataEnprCode
    	        				vecSqlInTrans.add("UPDATE tTurnIn SET TurnInOrgCode = '"+newCode+"' where TurnInOrgCode = '"+oldCode+"'");
//								29.	收缴信息表	TurnInOrgCode
        	        			
        	        			if(strURLDSName.equals("Oracle9i"))
        	            	    {
        	        				// The accessory table's department column is rebuilt from its
        	        				// own old value, not from the register table updated earlier.
        	        				vecSqlInTrans.add("UPDATE tAssetRegistAccessory SET ARAccessoryEnprCode = '"+newCode+"',"
        	        						+"ARAccessoryDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(ARAccessoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(ARAccessoryDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(ARAccessoryDeptCode))"
        	        						+" where ARAccessoryEnprCode = '"+oldCode+"'");
                        	    }
        	        			else
        	        			{
        	        				// Argument order for the second form, otherwise identical.
        	        				vecSqlInTrans.add("UPDATE tAssetRegistAccessory SET ARAccessoryEnprCode = '"+newCode+"',"
        	        						+"ARAccessoryDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(ARAccessoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',ARAccessoryDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(ARAccessoryDeptCode))"
        	        						+" where ARAccessoryEnprCode = '"+oldCode+"'");
        	        			}
        	    				
//								30.	固定资产登记单附属设备表	ARAccessoryEnprCode
//								31.	固定资产登记单附属设备表部门地址	ARAccessoryDeptCode
        	        			
        	        			if(strURLDSName.equals("Oracle9i"))
        	            	    {
        	        				// tInventory rows are selected by InventoryOrgCode;
        	        				// InventoryDeptCode follows through the same prefix
        	        				// replacement.
        	        				vecSqlInTrans.add("UPDATE tInventory SET InventoryOrgCode = '"+newCode+"',InventoryDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(InventoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(InventoryDeptCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(InventoryDeptCode))"
        	        						+" where InventoryOrgCode = '"+oldCode+"'");
                        	    }
        	        			else
        	        			{
        	        				// Argument order for the second form.
        	        				vecSqlInTrans.add("UPDATE tInventory SET InventoryOrgCode = '"+newCode+"',InventoryDeptCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(InventoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',InventoryDeptCode),"+DataBaseFunction.getLengthFunctionName()+"(InventoryDeptCode))"
        	        						+" where InventoryOrgCode = '"+oldCode+"'");
        	        			}
//								32.	资产盘查，使用单位地址	InventoryOrgCode
//								33.	资产盘查，部门地址	InventoryDeptCode
        	        			
        	        			vecSqlInTrans.add("UPDATE tInventoryAppend SET InventoryAppendEnprCode = '"+newCode+"' where InventoryAppendEnprCode = '"+oldCode+"'");
//								34.	资产盘查扩展表	InventoryAppendEnprCode
        	        			vecSqlInTrans.add("UPDATE tAProsecutionNotion SET APNOrgCode = '"+newCode+"' where APNOrgCode = '"+oldCode+"'");
//								35.	公务案件流程进行信息表	APNOrgCode
        	        			vecSqlInTrans.add("UPDATE tAPPath SET APPOrgCode = '"+newCode+"' where APPOrgCode = '"+oldCode+"'");
//								36.	公务案件经办流程表	APPOrgCode
        	        			vecSqlInTrans.add("UPDATE tAPPath SET APPFinalJudgeTop = '"+newCode+"' where APPFinalJudgeTop = '"+oldCode+"'");
//								37.	公务案件经办流程表	APPFinalJudgeTop
        	        			vecSqlInTrans.add("UPDATE tAPPath SET APPFinalJudgeDirector = '"+newCode+"' where APPFinalJudgeDirector = '"+oldCode+"'");
//								38.	公务案件经办流程表	APPFinalJudgeDirector
        	        			vecSqlInTrans.add("UPDATE tAPNotionInfo SET APNInfoOrgCode = '"+newCode+"' where APNInfoOrgCode = '"+oldCode+"'");
//								39.	公务案件信息表	APNInfoOrgCode
        	        			vecSqlInTrans.add("UPDATE tInventoryMain SET InventoryMainOrgCode = '"+newCode+"' where InventoryMainOrgCode = '"+oldCode+"'");
//								40.	固定资产盘查单据主表	InventoryMainOrgCode
        	        			vecSqlInTrans.add("UPDATE tHLCHouseInfo SET HLCEnprCode = '"+newCode+"' where HLCEnprCode = '"+oldCode+"'");
//								41.	房屋租赁合同起始信息表	HLCEnprCode
        	        			vecSqlInTrans.add("UPDATE tHLCNotion SET HLCInfoOrgCode = '"+newCode+"' where HLCInfoOrgCode = '"+oldCode+"'");
//								42.	房屋租赁合同经办流程表	HLCInfoOrgCode
        	        			vecSqlInTrans.add("UPDATE tCardEnd SET CardEndOrgCode = '"+newCode+"' where CardEndOrgCode = '"+oldCode+"'");
//								43.	(日常定额)卡片数据信息表（结束信息表）	CardEndOrgCode
        	        			vecSqlInTrans.add("UPDATE tAWApproveInfo SET AWAppInfoOrgCode = '"+newCode+"' where AWAppInfoOrgCode = '"+oldCode+"'");
//								44.	tAWApproveInfo 表	AWAppInfoOrgCode
        	        			vecSqlInTrans.add("UPDATE tAWApproveInfo SET AWAppInfoEnprCode = '"+newCode+"' where AWAppInfoEnprCode = '"+oldCode+"'");
//								45.	tAWApproveInfo 表	AWAppInfoEnprCode
        	        			vecSqlInTrans.add("UPDATE tAWApproveInfo SET AWAppInfoNextOrgCode = '"+newCode+"' where AWAppInfoNextOrgCode = '"+oldCode+"'");
//								46.	tAWApproveInfo表	AWAppInfoNextOrgCode
        	        			vecSqlInTrans.add("UPDATE tAWDefaultAppPath SET AWDAPOrgCode = '"+newCode+"' where AWDAPOrgCode = '"+oldCode+"'");
//								47.	tAWDefaultAppPath表	AWDAPOrgCode
        	        			vecSqlInTrans.add("UPDATE tAssetWriteoff SET AssetWrtoffEnprCode = '"+newCode+"' where AssetWrtoffEnprCode = '"+oldCode+"'");
//								48.	固定资产申请报废表	AssetWrtoffEnprCode
        	        			vecSqlInTrans.add("UPDATE tAssetWriteoff SET AssetWrtoffDepartment = '"+newCode+"' where AssetWrtoffDepartment = '"+oldCode+"'");
//								49.	固定资产申请报废表	AssetWrtoffDepartment
        	        			vecSqlInTrans.add("UPDATE tAssetWriteoff SET AssetWrtoffCurAppOrg = '"+newCode+"' where AssetWrtoffCurAppOrg = '"+oldCode+"'");
//								50.	固定资产申请报废表	AssetWrtoffCurAppOrg
        	        		    vecSqlInTrans.add("UPDATE tDebtB SET DebtBEnprCode = '"+newCode+"' where DebtBEnprCode = '"+oldCode+"'");
//								51.	日常定额法定公共负债标准数额	DebtBEnprCode
        	        		    vecSqlInTrans.add("UPDATE tDebtLendMain SET DebtLMOrgCode = '"+newCode+"' where DebtLMOrgCode = '"+oldCode+"'");
//								52.	负债借用单表单位地址	DebtLMOrgCode 
        	        		    vecSqlInTrans.add("UPDATE tDebtLend SET DebtLOrgCode = '"+newCode+"' where DebtLOrgCode = '"+oldCode+"'");
//								53.	负债借用单表单位地址	DebtLOrgCode
        	        		    vecSqlInTrans.add("UPDATE tAProsecutionNotion SET APNOrgCode = '"+newCode+"' where APNOrgCode = '"+oldCode+"'");
//								54.	公务案件经办单位	APNOrgCode
        	        		    vecSqlInTrans.add("UPDATE tHLCRentInfo SET HLCRentInfoFirstEnprCode = '"+newCode+"' where HLCRentInfoFirstEnprCode = '"+oldCode+"'");
//								55.	房屋租赁合同起始信息表	HLCRentInfoFirstEnprCode
        	        		    vecSqlInTrans.add("UPDATE tPeopleAndOrganWithDept SET PAObzdw = '"+newCode+"' where PAObzdw = '"+oldCode+"'");
//								56.	用户表单位代码	PAObzdw
        	        		    
        	        		    if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        		    	// Must come after the PAObzdw statement above. It selects rows
        	        		    	// by the new code, which that statement has just written, and
        	        		    	// puts the new code in front of each PAObzbm suffix from the
        	        		    	// '-' on.
        	        		    	vecSqlInTrans.add("UPDATE tPeopleAndOrganWithDept SET  PAObzbm = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(PAObzbm,"+DataBaseFunction.getIndexofFunctionName()+
        	        		    			"(PAObzbm,'-'),"+DataBaseFunction.getLengthFunctionName()+"(PAObzbm))"
        	        		    			+" where PAObzdw = '"+newCode+"' and "+DataBaseFunction.getLengthFunctionName()+"(PAObzbm)>=0 AND"
        	        		    			+" (PAObzbm is not null)");
        	                	}
        	        		    else
        	        		    {
        	        		    	// Only this form adds PAObzbm <> ''. In Oracle an empty string
        	        		    	// is NULL, so that test in the other form would exclude every
        	        		    	// row.
        	        		    	vecSqlInTrans.add("UPDATE tPeopleAndOrganWithDept SET  PAObzbm = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(PAObzbm,"+DataBaseFunction.getIndexofFunctionName()+
        	        		    			"('-',PAObzbm),"+DataBaseFunction.getLengthFunctionName()+"(PAObzbm))"
        	        		    			+" where PAObzdw = '"+newCode+"' and "+DataBaseFunction.getLengthFunctionName()+"(PAObzbm)>=0 AND"
        	        		    			+" (PAObzbm is not null) AND (PAObzbm <> '')");
        	        		    }
//								课室代码	PAObzbm
        	        		    vecSqlInTrans.add("UPDATE tDebtLendNewReport SET DebtLOrgCode = '"+newCode+"' where DebtLOrgCode = '"+oldCode+"'");
//								57.	tDebtLendNewReport表	DebtLOrgCode
        	        		    vecSqlInTrans.add("UPDATE tAProsecution SET AssetProseEnprCode = '"+newCode+"' where AssetProseEnprCode = '"+oldCode+"'");
//								58.	tAProsecution	公务案件登记表	AssetProseEnprCode
        	        		    vecSqlInTrans.add("UPDATE tAProsecutionDetailForLH  SET APDOrgCode = '"+newCode+"' where APDOrgCode = '"+oldCode+"'");
//								59.	tAProsecutionDetailForLH	公务案件登记表 附表	APDOrgCode
        	        		    
        	        		    if(strURLDSName.equals("Oracle9i"))
        				        {
        	        		    	// tAssetRecipience keeps its department suffix in the same
        	        		    	// way; AssetRecipEnprCode is the only selection column.
        	        		    	vecSqlInTrans.add("UPDATE tAssetRecipience  SET AssetRecipEnprCode = '"+newCode+"',"
        	        						+"AssetRecipDepartment = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRecipDepartment,"+DataBaseFunction.getIndexofFunctionName()+"(AssetRecipDepartment,'-'),"+DataBaseFunction.getLengthFunctionName()+"(AssetRecipDepartment))"
        	        						+" where AssetRecipEnprCode = '"+oldCode+"'");
        	                    }
        	        		    else
        	        		    {
        	        		    	// Argument order for the second form.
        	        		    	vecSqlInTrans.add("UPDATE tAssetRecipience  SET AssetRecipEnprCode = '"+newCode+"',"
        	        						+"AssetRecipDepartment = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+"(AssetRecipDepartment,"+DataBaseFunction.getIndexofFunctionName()+"('-',AssetRecipDepartment),"+DataBaseFunction.getLengthFunctionName()+"(AssetRecipDepartment))"
        	        						+" where AssetRecipEnprCode = '"+oldCode+"'");
        	        		    }
//								60.	按代码领用的 资产领用表	1. 使用单位地址 2. 部门地址	AssetRecipEnprCode
//								AssetRecipDepartment
        	        		   vecSqlInTrans.add("UPDATE tDebt SET DebtEnprCode = '"+newCode+"' where DebtEnprCode = '"+oldCode+"'");
//								61.	（日常定额）负债借用单表	DebtEnprCode
        	        		   vecSqlInTrans.add("UPDATE tDebtNew SET DebtEnprCode = '"+newCode+"' where DebtEnprCode = '"+oldCode+"'");
//								62.	负债租入单新版表	DebtEnprCode
        	        		   
        	        		   if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        		    	// tUser rows belonging to the old unit get the new unit code
        	        		    	// and a department code rebuilt from the text after the
        	        		    	// prefix, starting at '-'.
        	        		    	vecSqlInTrans.add("UPDATE tUser SET UserOrgCode = '"+newCode+"' "
        	        		    			+",UserDepartmentCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+"(UserDepartmentCode,"+DataBaseFunction.getIndexofFunctionName()+"(UserDepartmentCode,'-'),"+DataBaseFunction.getLengthFunctionName()+"(UserDepartmentCode))"
        	        		    			+" where UserOrgCode = '"+oldCode+"'");
        	                	}
        	        		    else
        	        		    {
        	        		    	// Argument order for the second form; the selection stays on
        	        		    	// UserOrgCode.
        	        		    	vecSqlInTrans.add("UPDATE tUser SET UserOrgCode = '"+newCode+"' "
        	        		    			+",UserDepartmentCode = '"+newCode+"' "+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+"(UserDepartmentCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',UserDepartmentCode),"+DataBaseFunction.getLengthFunctionName()+"(UserDepartmentCode))"
        	        		    			+" where UserOrgCode = '"+oldCode+"'");
        	        		    }
//								63.	用户表 1. 使用单位 2. 使用单位部门  	UserOrgCode
//								  UserDepartmentCode
        	        		   vecSqlInTrans.add("UPDATE tAssetWrtoffReturn SET AssetWrtoffEnprCode = '"+newCode+"' where AssetWrtoffEnprCode = '"+oldCode+"'");
//								64.	固定资产申请退审表	AssetWrtoffEnprCode
        	        		   vecSqlInTrans.add("UPDATE tAssetWrtoffReturn SET AssetWrtoffCurAppOrg = '"+newCode+"' where AssetWrtoffCurAppOrg = '"+oldCode+"'");
//								65.	固定资产申请退审表	AssetWrtoffCurAppOrg
        	        		   vecSqlInTrans.add("UPDATE tEmployeeHouseDetail SET EmpHouseDetailOrgCode = '"+newCode+"' where EmpHouseDetailOrgCode = '"+oldCode+"'");
//								66.	tEmployeeHouseDetail表	EmpHouseDetailOrgCode
        	        		   vecSqlInTrans.add("UPDATE tAssetAlterStatForOrg SET AlterStatOrgCode = '"+newCode+"' where AlterStatOrgCode = '"+oldCode+"'");
//								67.	tAssetAlterStatForOrg	AlterStatOrgCode
        	        		   vecSqlInTrans.add("UPDATE tAssetStatisticForOrg SET AssetStatOrgCode = '"+newCode+"' where AssetStatOrgCode = '"+oldCode+"'");
//								68.	tAssetStatisticForOrg	AssetStatOrgCode
        	        		   vecSqlInTrans.add("UPDATE tEmployeeHouse SET EmployeeHouseOrgCode = '"+newCode+"' where EmployeeHouseOrgCode = '"+oldCode+"'");
//								69.	职工住宅	EmployeeHouseOrgCode
        	        		   vecSqlInTrans.add("UPDATE tHLCEndNotion SET HLCEInfoOrgCode = '"+newCode+"' where HLCEInfoOrgCode = '"+oldCode+"'");
//								70.	房屋租赁合同终止信息经办表	HLCEInfoOrgCode
        	        		  
        	        		   if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        		    	// Only rows whose AWFFlowOrg holds the old code are changed.
        	        		    	// On those rows, AWFFlowDepart receives the new code in front
        	        		    	// of its '-' suffix, whatever prefix it had before.
        	        		    	vecSqlInTrans.add("UPDATE tAssetWrtoffFlow SET AWFFlowOrg = '"+newCode+"',AWFFlowDepart = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(AWFFlowDepart,"+DataBaseFunction.getIndexofFunctionName()+"(AWFFlowDepart,'-'),"
        	        		    			+DataBaseFunction.getLengthFunctionName()+"(AWFFlowDepart))"
        	        		    			+" where AWFFlowOrg = '"+oldCode+"'");
        	                	}
        	        		    else
        	        		    {
        	        		    	// Argument order for the second form.
        	        		    	vecSqlInTrans.add("UPDATE tAssetWrtoffFlow SET AWFFlowOrg = '"+newCode+"',AWFFlowDepart = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+"(AWFFlowDepart,"
        	        		    			+DataBaseFunction.getIndexofFunctionName()+"('-',AWFFlowDepart),"
        	        		    			+DataBaseFunction.getLengthFunctionName()+"(AWFFlowDepart))"
        	        		    			+" where AWFFlowOrg = '"+oldCode+"'");
        	        		    }
//								71.	固定资产报废流程表	1. 报废申请单位 2.申请单位部门	AWFFlowOrg
//								  AWFFlowDepart
        	        		    
        	        		    if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        		    	// Same rule for the append table: PAOWDAppendOrg selects the
        	        		    	// rows and PAOWDAppendDept keeps its suffix.
        	        		    	vecSqlInTrans.add("UPDATE tPeopleAndOrganWithDeptAppend SET PAOWDAppendOrg = '"+newCode+"',PAOWDAppendDept = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(PAOWDAppendDept,"+DataBaseFunction.getIndexofFunctionName()+"(PAOWDAppendDept,'-'),"
        	        		    			+DataBaseFunction.getLengthFunctionName()+"(PAOWDAppendDept))"
        	        		    			+" where PAOWDAppendOrg = '"+oldCode+"'");
        	                	}
        	        		    else
        	        		    {
        	        		    	// Argument order for the second form.
        	        		    	vecSqlInTrans.add("UPDATE tPeopleAndOrganWithDeptAppend SET PAOWDAppendOrg = '"+newCode+"',PAOWDAppendDept = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+"(PAOWDAppendDept,"+DataBaseFunction.getIndexofFunctionName()+"('-',PAOWDAppendDept),"
        	        		    			+DataBaseFunction.getLengthFunctionName()+"(PAOWDAppendDept))"
        	        		    			+" where PAOWDAppendOrg = '"+oldCode+"'");
        	        		    }
//								72.	用户扩展2 1. 单位 2. 部门	PAOWDAppendOrg
//								PAOWDAppendDept 
        	        		    
        	        		    if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        		    	// tAssetWriteoffDetail: the unit column is matched on the old
        	        		    	// code, and the department keeps its '-' suffix behind the new
        	        		    	// code.
        	        		    	vecSqlInTrans.add("UPDATE tAssetWriteoffDetail SET AWDEnprCode = '"+newCode+"',AWDDeptCode = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(AWDDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(AWDDeptCode,'-')"
        	        		    			+","+DataBaseFunction.getLengthFunctionName()+"(AWDDeptCode))" 
        	        		    			+" where AWDEnprCode = '"+oldCode+"'");
        	                	}
        	        		    else
        	        		    {
        	        		    	// Argument order for the second form.
        	        		    	vecSqlInTrans.add("UPDATE tAssetWriteoffDetail SET AWDEnprCode = '"+newCode+"',AWDDeptCode = '"+newCode+"' "
        	        		    			+DataBaseFunction.getStringConjoinFunctionName()+
        	        		    			DataBaseFunction.getSubstringFunctionName()+
        	        		    			"(AWDDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',AWDDeptCode)"
        	        		    			+","+DataBaseFunction.getLengthFunctionName()+"(AWDDeptCode))" 
        	        		    			+" where AWDEnprCode = '"+oldCode+"'");
        	        		    }
//								73.	报废单子表	1. 使用单位代码 2. 部门代码 AWDEnprCode AWDDeptCode
        	        		    vecSqlInTrans.add("UPDATE tAssetBusiInfo SET ABIEnprCode = '"+newCode+"' where ABIEnprCode = '"+oldCode+"'");
//								74.	固定资产基本业务信息登记表	ABIEnprCode
        	        		    vecSqlInTrans.add("UPDATE tAssetModify SET AssetModifyOrgCode = '"+newCode+"' where AssetModifyOrgCode = '"+oldCode+"'");
//								75.	tAssetModify 表	AssetModifyOrgCode
        	        		    vecSqlInTrans.add("UPDATE tServerInfo SET ServerInfoTopCode = '"+newCode+"' where ServerInfoTopCode = '"+oldCode+"'");
//								76.	单位注册	ServerInfoTopCode
        	        		    vecSqlInTrans.add("UPDATE tSystemLog SET SysLogLogOri = '"+newCode+"' where SysLogLogOri = '"+oldCode+"'");
//								77.	用户日志	SysLogLogOri
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReport SET UpReportOrgCode = '"+newCode+"' where UpReportOrgCode = '"+oldCode+"'");
//								78.	固定资产使用情况上报表（数目）	UpReportOrgCode
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReportCar SET UpRCarOrgCode = '"+newCode+"' where UpRCarOrgCode = '"+oldCode+"'");
//								79.	固定资产使用情况上报表（车辆）	UpRCarOrgCode
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReportCL SET UpRCLOrgCode = '"+newCode+"' where UpRCLOrgCode = '"+oldCode+"'");
//								80.	固定资产使用情况上报表（处理）	UpRCLOrgCode
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReportFZ SET DebtEnprCode = '"+newCode+"' where DebtEnprCode = '"+oldCode+"'");
//								81.	固定资产使用情况上报表（负债）	DebtEnprCode
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReportPO SET PAOOrgCode = '"+newCode+"' where PAOOrgCode = '"+oldCode+"'");
//								82.	固定资产使用情况上报表（人员）	PAOOrgCode
        	        		    vecSqlInTrans.add("UPDATE tUpAssetReportWX SET  UpRWXOrgCode= '"+newCode+"' where UpRWXOrgCode = '"+oldCode+"'");
//								83.	固定资产使用情况上报表（无形）	UpRWXOrgCode
        	        		    vecSqlInTrans.add("UPDATE tOutOrg SET OutOrgCode = '"+newCode+"' where OutOrgCode = '"+oldCode+"'");
//								84.	外部单位登陆表	OutOrgCode
        	        			vecSqlInTrans.add("UPDATE tPAOWDSchool SET PAOWDSOrg = '"+newCode+"' where PAOWDSOrg = '"+oldCode+"'");
//								85.	各单位学校信息表	PAOWDSOrg
        	        			vecSqlInTrans.add("UPDATE tBarcodes SET BEnprcode = '"+newCode+"' where BEnprcode = '"+oldCode+"'");
//								86.	条码对照表	BEnprcode 	
        	        		    vecSqlInTrans.add("UPDATE tCheckOrgCondition SET CORGCOrgCode = '"+newCode+"' where CORGCOrgCode = '"+oldCode+"'");
//								87.	审核单位信息表	CORGCOrgCode
        	        			vecSqlInTrans.add("UPDATE tSpecialOrgPath SET SPEORGCode = '"+newCode+"' where SPEORGCode = '"+oldCode+"'");
//								88.	中间表	SPEORGCode	
        	        			vecSqlInTrans.add("UPDATE tSpecialPath SET SPEORGCode = '"+newCode+"' where SPEORGCode = '"+oldCode+"'");
//								89.	中间表	SPEORGCode 
        	        			
        	        			if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        				// tInventoryResults rows are selected by IROrgCode, and
        	        				// IRDeptCode is rebuilt with the new prefix.
        	        				vecSqlInTrans.add("UPDATE tInventoryResults SET IROrgCode = '"+newCode+"',IRDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(IRDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(IRDeptCode,'-')"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(IRDeptCode))" 
        	        						+" where IROrgCode = '"+oldCode+"'");
                        	    }
        	        			else
        	        			{
        	        				// Argument order for the second form.
        	        				vecSqlInTrans.add("UPDATE tInventoryResults SET IROrgCode = '"+newCode+"',IRDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(IRDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',IRDeptCode)"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(IRDeptCode))" 
        	        						+" where IROrgCode = '"+oldCode+"'");
        	        			}
//								90.	固定资产盘查结果信息登记表	1. 使用单位代码 2. 部门代码	IROrgCode
//								 IRDeptCode

        	        			if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        				// This inventory statement again selects rows where
        	        				// InventoryOrgCode holds the old code at the time it runs.
        	        				vecSqlInTrans.add("UPDATE tInventory SET InventoryOrgCode = '"+newCode+"',InventoryDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(InventoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(InventoryDeptCode,'-')"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(InventoryDeptCode))" 
        	        						+" where InventoryOrgCode = '"+oldCode+"'");
                        	    }
        	        			else
        	        			{
        	        				// Argument order for the second form.
        	        				vecSqlInTrans.add("UPDATE tInventory SET InventoryOrgCode = '"+newCode+"',InventoryDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(InventoryDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',InventoryDeptCode)"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(InventoryDeptCode))" 
        	        						+" where InventoryOrgCode = '"+oldCode+"'");
                        	    }
//								91.	固定资产盘查/审核信息登记表	1. 使用单位代码 2. 部门代码	InventoryOrgCode  InventoryDeptCode
        	        			vecSqlInTrans.add("UPDATE tInventoryAppend SET InventoryAppendEnprCode = '"+newCode+"' where InventoryAppendEnprCode = '"+oldCode+"'");
//								92.	资产盘查扩展表	InventoryAppendEnprCode
        	        			
        	        			if(strURLDSName.equals("Oracle9i"))
        			    	    {
        	        				// tDepreciation: DepAssetEnprCode selects the rows and
        	        				// DepAssetDeptCode receives the new prefix plus its old
        	        				// suffix.
        	        				vecSqlInTrans.add("UPDATE tDepreciation SET DepAssetEnprCode = '"+newCode+"',DepAssetDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(DepAssetDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"(DepAssetDeptCode,'-')"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(DepAssetDeptCode))" 
        	        						+" where DepAssetEnprCode = '"+oldCode+"'");
                        	    }
        	        			else
        	        			{
        	        				// Argument order for the second form.
        	        				vecSqlInTrans.add("UPDATE tDepreciation SET DepAssetEnprCode = '"+newCode+"',DepAssetDeptCode = '"+newCode+"' "
        	        						+DataBaseFunction.getStringConjoinFunctionName()+
        	        						DataBaseFunction.getSubstringFunctionName()+
        	        						"(DepAssetDeptCode,"+DataBaseFunction.getIndexofFunctionName()+"('-',DepAssetDeptCode)"
        	        						+","+DataBaseFunction.getLengthFunctionName()+"(DepAssetDeptCode))" 
        	        						+" where DepAssetEnprCode = '"+oldCode+"'");
        	        			}
//								93.	固定资产计提登记表	1. 使用单位代码 2. 部门代码	DepAssetEnprCode
//								DepAssetDeptCode
        	        			vecSqlInTrans.add("UPDATE tAssetValueChange SET AVCEnprCode = '"+newCode+"' where AVCEnprCode = '"+oldCode+"'");
//								94.	价值属性变更	AVCEnprCode	
        	        			vecSqlInTrans.add("UPDATE tLendAReturn SET LAROutOrg = '"+newCode+"' where LAROutOrg = '"+oldCode+"'");
//								95.	资产出、入情况登记	LAROutOrg
        	        			vecSqlInTrans.add("UPDATE tLendAReturn SET LARInOrg = '"+newCode+"' where LARInOrg = '"+oldCode+"'");
//								96.	资产出、入情况登记	LARInOrg
        	        			vecSqlInTrans.add("UPDATE tLendAAsset SET LARLendUseOrg = '"+newCode+"' where LARLendUseOrg = '"+oldCode+"'");
//								97.	资产外借登记	LARLendUseOrg
        	        			vecSqlInTrans.add("UPDATE tScan SET ScanOrgCode = '"+newCode+"' where ScanOrgCode = '"+oldCode+"'");
//								98.	资产扫描	ScanOrgCode
        	                	vecSqlInTrans.add("UPDATE tAPChange SET APChangeEnprCode = '"+newCode+"' where APChangeEnprCode = '"+oldCode+"'");
//								99.	公务案件变更表	APChangeEnprCode
        	        		    vecSqlInTrans.add("UPDATE tAPChangeDetailForLH SET APCDOrgCode = '"+newCode+"' where APCDOrgCode = '"+oldCode+"'");
//							    100.	公务案件变更附表	APCDOrgCode
        	        		    vecSqlInTrans.add("UPDATE tAPChangeAppend SET APCAppendEnprCode = '"+newCode+"' where APCAppendEnprCode = '"+oldCode+"'");
//							    101.	公务案件变更-导出扩展表	APCAppendEnprCode
        	        		    vecSqlInTrans.add("UPDATE tAPCNotion SET APCNOrgCode = '"+newCode+"' where APCNOrgCode = '"+oldCode+"'");
//							    102.	tAPCNotion表	APCNOrgCode
        	        		    vecSqlInTrans.add("UPDATE tDealAssetAuditing SET DAAUnitNumber = '"+newCode+"' where DAAUnitNumber = '"+oldCode+"'");
//							    103.	处理待定审核表	DAAUnitNumber
        	        		    vecSqlInTrans.add("UPDATE tAssetBorrow SET AssetBorrowedEnprCode = '"+newCode+"' where AssetBorrowedEnprCode = '"+oldCode+"'");
//							    104.	资产借入情况信息	AssetBorrowedEnprCode
                            }
                            catch (Exception e) {
                                // Any failure here propagates before the execution loop, so none
                                // of the queued statements run.
                                throw new RuntimeException(e);
                			}
                	}
        	        
        	        // Executes the queue in insertion order. A statement that matches no rows
        	        // changes nothing. The first statement that fails stops the loop; whether
        	        // earlier updates are undone depends on the surrounding transaction.
        	        for(int j=0; j < vecSqlInTrans.size(); j++)
        	        {
        	        	// Each queued entry is complete SQL text with the codes embedded, so no
        	        	// parameters are bound.
        	        	Query query = session.createSQLQuery((String) vecSqlInTrans.get(j));
        	        	// The affected row count is not checked, so tables without rows for a code
        	        	// are passed over silently.
        	        	query.executeUpdate();
        	        }
        	        // The method returns nothing; its results exist only in the updated tables.
        	        return null;
                }
            });
        } 
        catch (RuntimeException re) {
            // Rethrows unchanged, including RuntimeExceptions that wrap failures from statement
            // building.
            throw re;
        }
	
	}
	
}
