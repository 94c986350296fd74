/*
 * Manages saved asset query plans and turns page query criteria into query conditions. Saving
 * copies the plan's fields onto a persistent entity and stores a placeholder LOB. It then flushes,
 * re-reads the row under an update lock and streams the real query text into the database LOB. The
 * default plan and the list of visible plans depend on the User held in the HTTP session under
 * "operateUser". The static conversion walks each QueryContent by its type and emits zero, one or
 * two QueryCondition objects, handing range strings to joinRegionQueryContent and LIKE patterns to
 * escape.
 */
package framework.modules.assetqueryset.bo;

import framework.core.sql.OperatorType;
import framework.core.sql.QueryCondition;
import framework.modules.assetcommontype.domain.AssetCommonType;
import framework.modules.assetqueryset.dao.AssetQuerySetDAO;
import framework.modules.assetqueryset.domain.AssetQuerySet;
import framework.modules.assetqueryset.domain.QueryContent;
import framework.modules.user.domain.User;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.componetcontroller.taglibs.HtmlFunction;
import framework.sys.context.SessionContextHelper;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;
import framework.sys.tools._Date;

import java.io.BufferedReader;
import java.io.Writer;
import java.sql.Clob;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.servlet.http.HttpSession;

import oracle.sql.CLOB;

import org.hibernate.Hibernate;
import org.hibernate.LockMode;
import org.hibernate.lob.SerializableClob;

/**
 * Business object over AssetQuerySetDAO; the inherited entityDAO performs every read and write.
 * The session user read by several methods must already be set before they are called.
 */
@LogOperate(menu="\u5361\u7247\u67e5\u8be2")
public class AssetQuerySetBO extends BOBase<AssetQuerySetDAO, AssetQuerySet> {

    /**
     * Updates the plan with the same pk, or creates a new one when none is found, and can also
     * make it the caller's default. The incoming query text is read from querySet's own Clob only
     * after the entity has been flushed, so that Clob must still be readable then.
     */
    @MethodID("saveQuerySet")
    @LogOperate(operate="\u4fdd\u5b58\u67e5\u8be2\u65b9\u6848")
    public void saveQuerySet_log_trans(AssetQuerySet querySet, boolean bSetQueryDefault) {
        AssetQuerySet aqSet = entityDAO.findById(querySet.getPk());
        if (aqSet == null) aqSet = new AssetQuerySet();
        // Kept aside because the entity's LOB is replaced by a placeholder below; its text is
        // copied in only after the row exists in the database.
        Clob targetQCClob = querySet.getQueryContent();
        
        aqSet.setQueryName(querySet.getQueryName());
        // A one-space LOB is stored first so the row holds a LOB value that can later be locked
        // and overwritten through the driver's CLOB.
        aqSet.setQueryContent(Hibernate.createClob(" "));
        aqSet.setDisplayField(querySet.getDisplayField());
        aqSet.setSortInfo(querySet.getSortInfo());
        aqSet.setQueryLevel(querySet.getQueryLevel());

        HttpSession session = SessionContextHelper.getSession();
        User user = (User) session.getAttribute("operateUser");
        // queryLevel must be non-null. Level 2 scopes the plan to the user's org code and level 3
        // to the user's account; any other level leaves queryLevelContent unchanged, which matches
        // the filters in getUserAssetQuerySets.
        Integer queryLevel = aqSet.getQueryLevel();
        if (queryLevel.intValue() == 2) aqSet.setQueryLevelContent(user.getUserOrgCode());
        else if (queryLevel.intValue() == 3) aqSet.setQueryLevelContent(user.getUserAccount());
        entityDAO.attachDirty(aqSet);

        // Flush writes the row, then refresh with LockMode.UPGRADE re-reads it under a row lock,
        // so getQueryContent returns the database-backed LOB rather than the placeholder built in
        // memory.
        entityDAO.flush();
        entityDAO.refresh(aqSet, LockMode.UPGRADE);

        try {
            // The refreshed LOB is cast to Hibernate's SerializableClob. Content is written only
            // when it wraps an Oracle CLOB; otherwise the one-space placeholder stays.
            SerializableClob cb = (SerializableClob)aqSet.getQueryContent();
            Clob wrapClob = cb.getWrappedClob();
            if (wrapClob instanceof CLOB) {
                CLOB clob = (CLOB)wrapClob;
                Writer writer = clob.getCharacterOutputStream();
                StringBuffer sbContent = new StringBuffer();
                BufferedReader br = new BufferedReader(targetQCClob.getCharacterStream());
                String tmpStr = "";
                while ((tmpStr = br.readLine()) != null) sbContent.append(tmpStr);
                writer.write(sbContent.toString());
                // Closing the writer completes the write into the locked LOB.
                writer.close();
            }
        }
        catch (Exception e) { throw new RuntimeException(e); }

        // Passes aqSet's pk rather than querySet's, so the stored entity, new or existing, is the
        // one made default.
        if (bSetQueryDefault) setDefaultQuerySet_log_trans(aqSet.getPk());
    }

    @MethodID("deleteQuerySet")
    @LogOperate(operate="\u5220\u9664\u67e5\u8be2\u65b9\u6848")
    public void deleteQuerySet_log_trans(String pk) {
        // Removes the row by primary key in one SQL statement; an unknown pk deletes nothing.
        entityDAO.executeSql("DELETE FROM tAssetQuerySet WHERE PK=?", pk);
    }

    @MethodID("setDefaultQuerySet")
    @LogOperate(operate="\u8bbe\u7f6e\u9ed8\u8ba4\u67e5\u8be2\u65b9\u6848")
    public void setDefaultQuerySet_log_trans(String pk) {
        HttpSession session = SessionContextHelper.getSession();
        User user = (User) session.getAttribute("operateUser");
        // The default is written both to the tUser row and to the session's User object, so later
        // reads from the session see it without a reload.
        entityDAO.executeSql("UPDATE tUser SET defaultQuerySet=? WHERE userAccount=?", pk, user.getUserAccount());
        user.setDefaultQuerySet(pk);
    }

    /**
     * 将页面查询条件QueryContent集合转化为QueryCondition集合
     * 由于页面使用的字段名与持久化对象的字段名不相同，此处进行转化(对一些特殊字段)
     * @param queryContentList 页面查询条件QueryContent集合
     */
    public static List<QueryCondition> changeQueryContentToCondition(List<QueryContent> queryContentList) {
        // A null list yields null, not an empty list, so callers must handle both.
        if (queryContentList == null) return null;
        List<QueryCondition> queryCondList = new ArrayList<QueryCondition>();
        
        QueryContent queryContent = null;
        String type = null;
        String match = null;
        QueryCondition qc = null;
        // Each entry adds zero, one or two conditions. The shared qc is reset on every pass and
        // added once at the end, so branches that add their own conditions leave it null.
        for (int i = 0; i < queryContentList.size(); i++) {
            queryContent = queryContentList.get(i);
            type = queryContent.getType();
            match = queryContent.getMatch();
            qc = null;
            if (type.equals("TEXT")) {
                qc = new QueryCondition();
                qc.setFn(queryContent.getField());
                // Without a match pattern the text is compared for equality as given. With one,
                // the value is escaped and placed into the pattern, e.g. a_b with match %A% gives
                // %a/_b%.
                if (match == null || match.length() == 0) {
                    qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                    qc.setValue1(queryContent.getValue());
                }
                else {
                    qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                    qc.setValue1(escape(queryContent.getValue(), match));
                }
            }
            else if (type.equals("NUMBER")) {
                // Numbers use interval strings such as [10,20), which joinRegionQueryContent
                // handles.
                joinRegionQueryContent(queryCondList, queryContent.getField(), queryContent.getValue());
            }
            else if (type.equals("DATE")) {
                String value = queryContent.getValue().trim();
                // The year and month shortcuts match by prefix, so the stored field must be text
                // that starts with the yyyy or yyyy-MM form of the current date.
                if (value.equals("thisyear")) {
                    qc = new QueryCondition();
                    qc.setFn(queryContent.getField());
                    qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                    qc.setValue1(_Date.getDateByPattern("yyyy") + "%");
                }
                else if (value.equals("thismonth")) {
                    qc = new QueryCondition();
                    qc.setFn(queryContent.getField());
                    qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                    qc.setValue1(_Date.getDateByPattern("yyyy-MM") + "%");
                }
                else if (value.equals("thisweek")) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar cal = Calendar.getInstance();
                    // Maps Calendar's Sunday=1..Saturday=7 to days since Monday. Wednesday gives
                    // (4+5)%7=2, so the calendar moves back two days to Monday; Sunday gives 6.
                    int day_of_week = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
                    cal.add(Calendar.DATE, -day_of_week);
                    qc = new QueryCondition();
                    qc.setFn(queryContent.getField());
                    qc.setOper(OperatorType.ARY_STR_GREATER_EQUAL[0]);
                    qc.setValue1(df.format(cal.getTime()));
                    queryCondList.add(qc);
                    // Six days after Monday is Sunday, the inclusive upper bound; both bounds are
                    // yyyy-MM-dd strings compared as text.
                    cal.add(Calendar.DATE, 6);
                    qc = new QueryCondition();
                    qc.setFn(queryContent.getField());
                    qc.setOper(OperatorType.ARY_STR_LESS_EQUAL[0]);
                    qc.setValue1(df.format(cal.getTime()));
                    queryCondList.add(qc);
                    // Both conditions are already added, so qc is cleared to avoid a third add
                    // below.
                    qc = null;
                }
                else if (value.equals("today")) {
                    qc = new QueryCondition();
                    qc.setFn(queryContent.getField());
                    qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                    qc.setValue1(_Date.getDateByPattern("yyyy-MM-dd"));
                }
                else {
                    // Any other date value is treated as an interval string, as in the NUMBER
                    // case.
                    joinRegionQueryContent(queryCondList, queryContent.getField(), value);
                }
            }
            else if (type.equals("CHECK")) {
                qc = new QueryCondition();
                qc.setFn(queryContent.getField());
                String value = queryContent.getValue().trim();
                // Several comma-separated checked values use the include operator and are passed
                // whole; a single value uses equality.
                if (value.indexOf(",") == -1) {
                    qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                }
                else {
                    qc.setOper(OperatorType.ARY_STR_INCLUDE[0]);
                }
                qc.setValue1(value);
            }
            else if (type.equals("SELECT")) {
                qc = new QueryCondition();
                qc.setFn(queryContent.getField());
                // Unlike CHECK, a match pattern is applied to each comma-separated value
                // separately, e.g. a,b with A% gives a%,b% under the LIKE_OR operator.
                if (match == null || match.length() == 0) {
                    qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                    qc.setValue1(queryContent.getValue());
                }
                else {
                    String value = queryContent.getValue().trim();
                    if (value.indexOf(",") != -1) {
                        qc.setOper(OperatorType.ARY_STR_LIKE_OR[0]);
                        String[] aryVal = value.split(",");
                        StringBuffer sbTemp = new StringBuffer();
                        for (int j = 0; j < aryVal.length; j++) {
                            if (j != 0) sbTemp.append(",");
                            sbTemp.append(escape(aryVal[j], match));
                        }
                        qc.setValue1(sbTemp.toString());
                    }
                    else {
                        qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                        qc.setValue1(escape(value, match));
                    }
                }
            }
            else if (type.equals("SPECIFY")) {
                String field = queryContent.getField();
                // The card filter is a raw SQL fragment carried in value1, with an empty field
                // name and the null operator. Each template pk becomes a parenthesised fragment,
                // and the fragments are joined by OR.
                if (field.equals("assetCard")) {
                    qc = new QueryCondition();
                    qc.setFn("");
                    qc.setOper(OperatorType.ARY_STR_NULLOPER[0]);

                    String strQueryValue = queryContent.getValue().trim();
                    // CommonAll is swapped for the comma-separated pk list from HtmlFunction, then
                    // split like user input.
                    if (strQueryValue.equals("CommonAll")) {
                        strQueryValue = HtmlFunction.getCardTemplatePKsInCommonAssets();
                    }
                    String[] aryVal = strQueryValue.split(",");
                    StringBuffer sbTemp = new StringBuffer();
                    for (int j = 0; j < aryVal.length; j++) {
                        if (j != 0) sbTemp.append(" OR ");
                        sbTemp.append("(").append(HtmlFunction.getCardTemplateSql(aryVal[j])).append(")");
                    }
                    qc.setValue1(sbTemp.toString());
                }
                else if (field.equals("assetBigType")) {
                    qc = new QueryCondition();
                    qc.setFn("assetRegAssetType");
                    String value = queryContent.getValue().trim();
                    String[] aryVal = value.split(",");
                    // When all six big types are chosen, continue skips the entry, so no condition
                    // is added at all.
                    if (aryVal.length == 6) continue;
                    StringBuffer sbTemp = new StringBuffer();
                    for (int j = 0; j < aryVal.length; j++) {
                        if (j != 0) sbTemp.append(",");
                        if (aryVal[j].equals("1")) sbTemp.append("001001%");
                        else if (aryVal[j].equals("2")) sbTemp.append("001002%");
                        else if (aryVal[j].equals("3")) sbTemp.append("001003%");
                        else if (aryVal[j].equals("4")) sbTemp.append("001004%");
                        else if (aryVal[j].equals("5")) sbTemp.append("001005%");
                        else if (aryVal[j].equals("6")) sbTemp.append("001006%");
                    }
                    // One code uses LIKE and several use LIKE_OR on the comma-joined prefixes,
                    // e.g. 1,3 gives 001001%,001003%.
                    if (aryVal.length == 1) qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                    else qc.setOper(OperatorType.ARY_STR_LIKE_OR[0]);
                    qc.setValue1(sbTemp.toString());
                }
                else if (field.equals("assetCommonType")) {
                    // Builds raw SQL from each common type's include and exclude prefix lists.
                    // When several types are selected, each is wrapped in parentheses and they are
                    // joined by OR.
                    String value = queryContent.getValue().trim();
                    String[] aryVal = value.split(",");
                    StringBuffer sbTemp = new StringBuffer();
                    AssetCommonType act = null;
                    for (int j = 0; j < aryVal.length; j++) {
                        act = getAssetCommonType(aryVal[j]);
                        if (j != 0) sbTemp.append(" OR ");
                        if (aryVal.length > 1) sbTemp.append("(");
                        
                        String atInclude = act.getAssetTypeInclude();
                        // Include prefixes are ORed, in parentheses when there is more than one,
                        // e.g. X,Y gives (assetRegAssetType LIKE 'X%' OR assetRegAssetType LIKE
                        // 'Y%'). Null or empty lists add nothing.
                        if (atInclude != null && atInclude.length() > 0) {
                            String[] aryATInclude = atInclude.split(",");
                            if (aryATInclude.length > 1) sbTemp.append("(");
                            for (int index = 0; index < aryATInclude.length; index++) {
                                if (index != 0) sbTemp.append(" OR ");
                                sbTemp.append("assetRegAssetType LIKE '");
                                sbTemp.append(aryATInclude[index]).append("%'");
                            }
                            if (aryATInclude.length > 1) sbTemp.append(")");
                        }
                        
                        String atNotInclude = act.getAssetTypeNotInclude();
                        // Exclude prefixes are joined by AND, so the type must avoid every listed
                        // prefix.
                        if (atNotInclude != null && atNotInclude.length() > 0) {
                            String[] aryATNotInclude = atNotInclude.split(",");
                            for (int index = 0; index < aryATNotInclude.length; index++) {
                                if (index != 0) sbTemp.append(" AND ");
                                sbTemp.append("assetRegAssetType NOT LIKE '");
                                sbTemp.append(aryATNotInclude[index]).append("%'");
                            }
                        }
                        
                        if (aryVal.length > 1) sbTemp.append(")");
                    }
                    // A condition is added only if some SQL was built.
                    if (sbTemp.length() > 0) {
                        qc = new QueryCondition();
                        qc.setOper(OperatorType.ARY_STR_NULLOPER[0]);
                        qc.setValue1(sbTemp.toString());
                    }
                }
                else if (field.equals("assetRegApplication_vehicle") || field.equals("assetRegApplication_other")) {
                    // Two page fields map onto the one persisted field assetRegApplication; the
                    // operator follows the same comma rule as CHECK.
                    qc = new QueryCondition();
                    qc.setFn("assetRegApplication");
                    String value = queryContent.getValue().trim();
                    if (value.indexOf(",") == -1) {
                        qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                    }
                    else {
                        qc.setOper(OperatorType.ARY_STR_INCLUDE[0]);
                    }
                    qc.setValue1(value);
                }
                else if (field.equals("assetOrigin_other") || field.equals("assetOrigin_land")) {
                    // Both origin variants map onto assetOrigin with the same comma rule.
                    qc = new QueryCondition();
                    qc.setFn("assetOrigin");
                    String value = queryContent.getValue().trim();
                    if (value.indexOf(",") == -1) {
                        qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                    }
                    else {
                        qc.setOper(OperatorType.ARY_STR_INCLUDE[0]);
                    }
                    qc.setValue1(value);
                }
                else if (field.equals("assetRegCurArea_land") || field.equals("assetRegCurArea_house")) {
                    // Both area fields become an interval on assetRegCurArea.
                    joinRegionQueryContent(queryCondList, "assetRegCurArea", queryContent.getValue());
                }
            }
            else if (type.equals("AUTH")) {
                String field = queryContent.getField();
                // The part after the seven-character CurOrg$ prefix names the persisted field,
                // e.g. CurOrg$orgCode gives orgCode. The pattern A% then matches values that start
                // with the given value.
                if (field.startsWith("CurOrg$")) {
                    qc = new QueryCondition();
                    qc.setFn(field.substring(7));
                    qc.setOper(OperatorType.ARY_STR_LIKE[0]);
                    qc.setValue1(escape(queryContent.getValue(), "A%"));
                }
            }
            
            // Adds the single condition built by the branches above; unknown types add nothing.
            if (qc != null) queryCondList.add(qc);
        }

        return queryCondList;
    }

    /**
     * Doubles '/' first, then prefixes _, % and & with '/', so the slashes added later are not
     * doubled again. The result replaces the first A in match, e.g. 5% with A% gives 5/%%; a match
     * with no A comes back unchanged.
     */
    private static String escape(String value, String match) {
        value = value.replaceAll("/", "//");
        value = value.replaceAll("_", "/_");
        value = value.replaceAll("%", "/%");
        value = value.replaceAll("&", "/&");
        return match.replaceFirst("A", value);
    }

    /**
     * Parses an interval string where [ and ( open lower bounds and ] and ) close upper bounds.
     * One part gives one condition: [10 is >= 10, 20) is < 20 and a plain 5 is equality. Two parts
     * give a lower and an upper condition, or a single equality when the bounds are equal, e.g.
     * [5,5] gives = 5. region must be non-empty, and parts beyond the second are ignored.
     */
    private static void joinRegionQueryContent(List<QueryCondition> queryCondList, String field, String region) {
        String[] aryValue = region.split(",");
        if (aryValue.length == 1) {
            char cBegin = aryValue[0].charAt(0);
            char cEnd = aryValue[0].charAt(aryValue[0].length() - 1);
            QueryCondition qc = new QueryCondition();
            qc.setFn(field);
            String value = null;
            if (cBegin == '[') {
                qc.setOper(OperatorType.ARY_STR_GREATER_EQUAL[0]);
                value = aryValue[0].substring(1);
            }
            else if (cBegin == '(') {
                qc.setOper(OperatorType.ARY_STR_GREATER[0]);
                value = aryValue[0].substring(1);
            }
            else if (cEnd == ']') {
                qc.setOper(OperatorType.ARY_STR_LESS_EQUAL[0]);
                value = aryValue[0].substring(0, aryValue[0].length() - 1);
            }
            else if (cEnd == ')') {
                qc.setOper(OperatorType.ARY_STR_LESS[0]);
                value = aryValue[0].substring(0, aryValue[0].length() - 1);
            }
            else {
                qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                value = aryValue[0];
            }
            qc.setValue1(value);
            queryCondList.add(qc);
        }
        else {
            char cBegin = aryValue[0].charAt(0);
            // Bounds are trimmed, so a space after the comma, as in [1, 5], is allowed.
            String vBegin = aryValue[0].substring(1).trim();
            char cEnd = aryValue[1].charAt(aryValue[1].length() - 1);
            String vEnd = aryValue[1].substring(0, aryValue[1].length() - 1).trim();
            if (isEqualForJoinRegionQueryContent(vBegin, vEnd)) {
                QueryCondition qc = new QueryCondition();
                qc.setFn(field);
                qc.setOper(OperatorType.ARY_STR_EQUAL[0]);
                qc.setValue1(vBegin);
                queryCondList.add(qc);
            }
            else {
                QueryCondition qc = new QueryCondition();
                qc.setFn(field);
                if (cBegin == '[') qc.setOper(OperatorType.ARY_STR_GREATER_EQUAL[0]);
                else if (cBegin == '(') qc.setOper(OperatorType.ARY_STR_GREATER[0]);
                qc.setValue1(vBegin);
                queryCondList.add(qc);
                qc = new QueryCondition();
                qc.setFn(field);
                if (cEnd == ']') qc.setOper(OperatorType.ARY_STR_LESS_EQUAL[0]);
                else if (cEnd == ')') qc.setOper(OperatorType.ARY_STR_LESS[0]);
                qc.setValue1(vEnd);
                queryCondList.add(qc);
            }
        }
    }

    /**
     * Without a dot, values containing '-' are compared as trimmed text and all others as ints, so
     * 007 and 7 are equal. If either value has a dot, both are parsed as doubles, so 3 and 3.0 are
     * equal. Non-numeric text without '-' throws NumberFormatException.
     */
    private static boolean isEqualForJoinRegionQueryContent(String a, String b) {
        if (a.indexOf(".") == -1 && b.indexOf(".") == -1) {
            if (a.indexOf("-") != -1 || b.indexOf("-") != -1) {
                return a.trim().equals(b.trim());
            }
            if (Integer.parseInt(a) == Integer.parseInt(b)) return true;
            return false;
        }
        if (Double.parseDouble(a) == Double.parseDouble(b)) return true;
        return false;
    }
    
    /**
     * 将类型信息转化为AssetCommonType对象
     */
    private static AssetCommonType getAssetCommonType(String pk) {
        AssetCommonType act = new AssetCommonType();
        act.setPk(pk);
        if (pk.equals("1")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        else if (pk.equals("2")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        else if (pk.equals("3")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        else if (pk.equals("4")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        else if (pk.equals("5")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        else if (pk.equals("6")) {
            act.setAssetTypeInclude("");
            act.setAssetTypeNotInclude("");
        }
        return act;
    }

    @MethodID("getUserAssetQuerySets")
    public List<AssetQuerySet> getUserAssetQuerySets() {
        HttpSession session = SessionContextHelper.getSession();
        User user = (User) session.getAttribute("operateUser");
        // Returns the plans visible to the session user: level 1 for everyone, level 2 matching
        // the user's org code and level 3 matching the account, the same values saveQuerySet
        // stores.
        return entityDAO.executeFind(AssetQuerySet.class, "SELECT * FROM tAssetQuerySet"
                + " WHERE queryLevel=1 OR ("
                + "queryLevel=2 AND queryLevelContent=?) OR ("
                + "queryLevel=3 AND queryLevelContent=?)", user.getUserOrgCode(), user.getUserAccount());
    }
}
