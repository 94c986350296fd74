/*
 * Holds Classify rows in memory in two static Hashtables: one keyed by classify code, and one
 * mapping each std code to a list sorted by code. init and refresh load every DAO row and then
 * three fixed constant sets. Each _trans method writes through the DAO first and changes both
 * tables only after the DAO call succeeds. The private helpers are the only code that changes
 * entries, and they keep the two tables in step.
 */
package framework.sys.cache;

import framework.modules.classify.dao.ClassifyDAO;
import framework.modules.classify.domain.Classify;
import framework.sys.context.applicationworker.MethodID;
import framework.sys.log.LogOperate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

@LogOperate(menu = "元数据缓存管理")
public class ClassifyServiceImpl implements ClassifyService,ICache{
	private ClassifyDAO classifyDAO = null;

	private static Hashtable<String,Classify> clyHashtable = null; // 类别数据哈希表，实时缓存的类别数据。
	private static Hashtable<String,List<Classify>> stdClyHashtable = null; // 以类别标准代码为索引的类别数据哈希表，实时缓存的类别数据。

	public ClassifyDAO getClassifyDAO() {
		return classifyDAO;
	}
	public void setClassifyDAO(ClassifyDAO classifyDAO) {
		this.classifyDAO = classifyDAO;
	}
	/**
     * 初始化类别数据（将类别数据从数据库Classify表读取到哈希表clyHashtable，并按类别标准代码建立索引哈希表stdClyHashtable）。
     */
	@MethodID("initClassify")
	public void init(){
		// Tables are created only when absent, so a second init reloads into the existing tables:
		// rows are upserted, but entries no longer in the database stay.
		if(clyHashtable == null){
			this.clyHashtable = new Hashtable<String,Classify>(1000);
		}
		if(stdClyHashtable == null){
			this.stdClyHashtable = new Hashtable<String,List<Classify>>(200);
		}
		this.load_ClassifyCollection();
	}
	/**
	 * @Method: load_ClassifyCollection 
	 * @Description: 加载类别数据及系统必须常量类别数据。
	 */
	@SuppressWarnings("unchecked")
	private void load_ClassifyCollection(){
		try{
			List clyList = this.classifyDAO.findAll();
				Classify clyVO = null;
			Iterator it = clyList.iterator();
				while(it.hasNext()){
					clyVO = (Classify)it.next();
					this._addClassify(clyVO);
				}
			
			// Constants are added after the database rows, so a database row with the same code as
			// a constant is replaced by the constant entry.
			String[][] ary_strMI = (String[][])null;
			// 1.系统必须常量：　投入使用状态standard/asset/STD_AssetState
			ary_strMI = framework.sys.constant.SysConstDefine.getAssetStateCol();
				for(int i = 0; i < ary_strMI.length ; i++){
					// Index 0 gives the code, and index 1 fills both the second and third
					// constructor arguments; the std code is fixed for each group.
					clyVO = new Classify(ary_strMI[i][0],ary_strMI[i][1],ary_strMI[i][1],"STD_AssetState","S","STD_AssetState");
					this._addClassify(clyVO);
				}
			// 2.系统必须常量：　审批状态standard/asset/STD_ApproveState
			ary_strMI = framework.sys.constant.SysConstDefine.getApproveStateCol();
				for(int i = 0; i < ary_strMI.length ; i++){
					clyVO = new Classify(ary_strMI[i][0],ary_strMI[i][1],ary_strMI[i][1],"STD_ApproveState","S","STD_ApproveState");
					this._addClassify(clyVO);
				}
			// 3.系统必须常量：　业务类型standard/asset/STD_AssetBusiType
			ary_strMI = framework.sys.constant.SysConstDefine.getAssetBusiTypeCol();
				for(int i = 0; i < ary_strMI.length ; i++){
					clyVO = new Classify(ary_strMI[i][0],ary_strMI[i][1],ary_strMI[i][1], "STD_AssetBusiType","S", "STD_AssetBusiType");
					this._addClassify(clyVO);
				}
		}catch(Exception ex){
			ex.printStackTrace();
			// Any failure is printed and rethrown as an unchecked exception; rows added before the
			// failure stay in the tables.
			throw new RuntimeException();
		}
	}
	/**
	 * @Method: _addClassify 
	 * @Description: 添加一个类别数据到Hashtable缓存。
	 * @param clyVO 要添加的类别数据。
	 */
	private void _addClassify(Classify clyVO){
		String code = clyVO.getClassifyCode();
		if(code == null || code.length() == 0)
			return ;
		// 添加、修改clyHashtable
		this.clyHashtable.put(code, clyVO);
		// 添加、修改stdClyHashtable
		String stdCode = clyVO.getClassifyStdCode();
		// The std code is used as a Hashtable key, so it must not be null, because Hashtable
		// rejects null keys with NullPointerException.
		List<Classify> clyList = this.stdClyHashtable.get(stdCode);
		
		if(clyList != null){
			String[] aryCode = new String[clyList.size() + 1];
			Classify cly = null;
			
			for(int i = 0; i < clyList.size(); i++){
				cly = clyList.get(i);
				// 类别已经在List中存在。
				if(cly.getClassifyCode().equals(code)){
					// An existing code is replaced at the same index, so the list order is kept
					// and no re-sort is needed.
					clyList.remove(i);
					clyList.add(i,clyVO);
					return ;
				}
				aryCode[i] = cly.getClassifyCode();
			}
			
			// 类别不在List中存在。
			aryCode[aryCode.length - 1] = code;
			
			// 对List重新排序。
			java.util.Arrays.sort(aryCode);
			// For a new code the list is rebuilt in code order: with A01 and A03 present, adding
			// A02 gives A01, A03, A02, which sorts to A01, A02, A03, and each entry is fetched
			// again from clyHashtable, which already holds the new row.
			clyList.clear();
			
			for(int i = 0; i < aryCode.length; i++){
				clyList.add(this.clyHashtable.get(aryCode[i]));
			}
			return ;
		}
		
		clyList = new ArrayList<Classify>();
		clyList.add(clyVO);
		this.stdClyHashtable.put(stdCode, clyList);
		return ;
	}
	/**
	 * @Method: _addClassify 
	 * @Description: 将一类别标准codeList列表，添加到stdClyHashtable中。
	 * @param clyList 要添加的codeList列表。
	 */
	private void _addClassify(List<Classify> clyList){
		Classify cly = null;
		
		for(int i = 0; i < clyList.size(); i++){
			cly = clyList.get(i);
			this.clyHashtable.put(cly.getClassifyCode(), cly);
		}
		
		// The given list itself is stored under the std code of its last row, so callers must pass
		// a non-empty list whose rows share one std code.
		this.stdClyHashtable.put(cly.getClassifyStdCode(), clyList);
	}
	/**
	 * @Method: _removeClassify 
	 * @Description: 从Hashtable缓存中移除一元数据。
	 * @param clyVO 要移除的类别数据。
	 */
	private void _removeClassify(Classify clyVO){
		this._removeClassify(clyVO.getClassifyCode());
	}
	/**
	 * @Method: _removeClassify 
	 * @Description: 从Hashtable缓存中移除一个类别数据。
	 * @param code 要移除的类别编号。
	 */
	private void _removeClassify(String code){
		if(code == null || code.length() == 0)
			return;
		Classify clyVO = this.clyHashtable.remove(code);
		// 缓存中不存在该类别。
		if(clyVO == null)
			return;
		List clyList = this.stdClyHashtable.get(clyVO.getClassifyStdCode());
		if(clyList != null){
			for(int i=0; i < clyList.size(); i++){
				if(((Classify)clyList.get(i)).getClassifyCode().equals(code)){
					clyList.remove(i);
					return ;
				}
			}
		}
		return ;
	}
	/**
	 * @Method: _removeClassifyByStdCode 
	 * @Description: 从Hashtable缓存中移除一个类别数据codeList列表。
	 * @param stdCode 要移除的类别数据codeList列表。
	 */
	private void _removeClassifyByStdCode(String stdCode){
		if(stdCode == null || stdCode.length() == 0)
			return ;
		List<Classify> clyList = this.stdClyHashtable.remove(stdCode);
		if(clyList != null){
			for(int i =0 ; i < clyList.size(); i++){
				this.clyHashtable.remove(clyList.get(i).getClassifyCode());
			}
		}
	}
	@MethodID("getClassifyByCode")
	public Classify get_VOClassifyByCode(String strCode){
		return clyHashtable.get(strCode);
	}
	@MethodID("getClassifyByStdCode")
	public List<Classify> get_VOClassifyByStdCode(String strStdCode){
		// Returns the cached list itself, not a copy, and null for an unknown std code.
		return this.stdClyHashtable.get(strStdCode);
	}
	@MethodID("addClassify")
	public void addClassify_trans(Classify vo){
		try {
			// The DAO save runs first, so if it throws the cache is left unchanged; the modify and
			// delete methods below use the same order.
			this.classifyDAO.save(vo);
			
			this._addClassify(vo);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	@MethodID("modifyClassify")
	public void modifyClassify_trans(Classify vo){
		try {
			this.classifyDAO.attachDirty(vo);
			
			this._addClassify(vo); // 更新哈希表
		} catch (RuntimeException re) {
			throw re;
		}
	}
	@MethodID("deleteClassify")
	public void deleteClassify_trans(Classify vo){
		try {
			this.classifyDAO.delete(vo);
			
			this._removeClassify(vo);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	@MethodID("deleteByClassifyCode")
	public void deleteByClassifyCode_trans(String strClassifyCode){
		try {
			this.classifyDAO.deleteByClassifyCode(strClassifyCode);
		
			this._removeClassify(strClassifyCode);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	@MethodID("deleteByStdCode")
	public void deleteByStdCode_trans(String strStdCode){
		try {
			this.classifyDAO.deleteByClassifyStdCode(strStdCode);
		
			this._removeClassifyByStdCode(strStdCode);
		} catch (RuntimeException re) {
			throw re;
		}
	}
	@MethodID("refresh")
	public void refresh(){
		// Fresh tables replace the shared ones before loading, so rows deleted in the database
		// disappear, which a repeated init would not do.
		this.clyHashtable = new Hashtable<String,Classify>(200); // 重建类别哈希表。
		this.stdClyHashtable = new Hashtable<String,List<Classify>>(200);
		this.load_ClassifyCollection(); // 加载类别数据。
	}

	@MethodID("getALLCly")
	public Collection<Classify> getALLCly() {
		// Live view of the current table; a view taken before refresh keeps showing the old,
		// replaced table.
		return this.clyHashtable.values();
	}
	@MethodID("refreshByCode")
	public Classify refreshByCode(String value) {
	
		Classify vo =this.classifyDAO.findById(value);
		
		if(vo == null)
			throw new RuntimeException("不存在编码为" + value + "的元数据!");
		
		this._addClassify(vo);
		
		return vo;
	}
	
	@MethodID("refreshByStdCode")
	public List<Classify> refreshByStdCode(String strStdCode) {
		List<Classify> clyList = this.classifyDAO.getListInOrderByStdCode(strStdCode);
		
		// Old entries are cleared before the DAO list is installed, so an empty result leaves the
		// std code with no entries at all.
		this._removeClassifyByStdCode(strStdCode);
		if(!clyList.isEmpty())
			this._addClassify(clyList);
		
		return clyList;
	}

}
