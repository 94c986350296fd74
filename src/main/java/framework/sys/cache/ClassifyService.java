package framework.sys.cache;

import framework.modules.classify.domain.Classify;

import java.util.Collection;
import java.util.List;

/**
 * Reads come from the in-memory tables of ClassifyServiceImpl. The _trans methods write the
 * database first and then the cache. The cache only follows changes made through them; other
 * writes need refresh.
 */
public interface ClassifyService {
	/**
	 * 
	 * @return 返回全部的类别数据（Collection<Classify>类型）
	 */
	public Collection<Classify> getALLCly();
    
	/**
	 * 
	 * @param strCode 要返回关联数据的类别编号
	 * @return 返回编号为strCode的类别所关联的数据Classify。
	 */
	public Classify get_VOClassifyByCode(String strCode);

	/**
	 * 
	 * @param strStdCode 要返回所有类别数据的类别标准代码
	 * @return 返回类别标准代码为strStdCode的所有类别数据列表List<Classify>。
	 */
	public List<Classify> get_VOClassifyByStdCode(String strStdCode);
	
	/**
	 * 刷新类别数据表（清空数据，重新从Classify表读取。）
	 * @throws Exception
	 */
	public void refresh() throws Exception;

	/**
	 * 选择性刷新类别数据表。刷新类别编号为strCode的类别数据。
	 * @param strCode 要刷新的类别编号。
	 * @return 返回刷新的类别数据。
	 */
	public Classify refreshByCode(String strCode);
	
	/**
	 * 
	 * @param strStdCode 要刷新的类别标准代码。
	 * @return 返回刷新的类别数据列表List<Classify>。
	 */
	public List<Classify> refreshByStdCode(String strStdCode);
	
	/**
	 * 添加一个类别数据。
	 * @param vo 要添加的类别数据（Classify VO对象）。
	 */
	public void addClassify_trans(Classify vo);
	
	/**
	 * 修改一个类别数据。
	 * @param vo 要修改的类别数据（Classify VO对象）。
	 */
	public void modifyClassify_trans(Classify vo);
	
	/**
	 * 删除一个类别数据。
	 * @param vo 要删除的类别数据（Classify VO对象）。
	 */
	public void deleteClassify_trans(Classify vo);

	/**
	 * 根据类别编码删除一个类别数据。
	 * @param strClassifyCode 要删除的类别编码。
	 */
	public void deleteByClassifyCode_trans(String strClassifyCode);
	
	/**
	 * 根据类别标准编码删除类别下所有类别数据。
	 * @param strStdCode 要删除数据的类别标准编码。
	 */
	public void deleteByStdCode_trans(String strStdCode);
}
