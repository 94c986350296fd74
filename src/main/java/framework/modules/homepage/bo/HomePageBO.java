/*
 * Resolves a home-page code to its page URL. It first checks a static map shared by every
 * instance, then queries HomePage rows by the homePageCode property and caches the first match; a
 * code with no row gets a built-in default page path.
 */
package framework.modules.homepage.bo;

import framework.modules.homepage.dao.HomePageDAO;
import framework.modules.homepage.domain.HomePage;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

import java.util.HashMap;
import java.util.List;

@LogOperate(menu = "主页页面信息管理")
public class HomePageBO extends BOBase<HomePageDAO, HomePage> {

    //类静态变量 存放编码和类的对应关系
    private static HashMap<String, HomePage> homePageHM = new HashMap<String, HomePage>();

    /**
     * Only found pages are cached, so an unknown code queries the database on every call. When
     * several rows share a code, the first one returned is used.
     */
    public String getPageUrl(String homePageCode) {
        String return_pageUrl = "";
        HomePage homePage = null;
        // 从内存中取
        homePage = homePageHM.get(homePageCode);
        if (homePage == null) {
            // 没有在内存中找到，从数据库中取，注意此处缓存只是为了大大减少读取数据库的次数，所以此处只是简单操作一下，不考虑并发情况
            List<HomePage> homePageList = entityDAO.findByProperty(
                    "homePageCode", homePageCode);

            if (homePageList != null && homePageList.size() > 0) {
                homePage = homePageList.get(0);
                // 放入缓存，注意缓存防冲突问题没有实现
                homePageHM.put(homePageCode, homePage);
                return_pageUrl = homePage.getPageUrl();
            } else {
                // 默认主页路径
                return_pageUrl = "core/mainframe/commonpage/commonpage.jsp";
            }

        } else {
            return_pageUrl = homePage.getPageUrl();
        }
        return return_pageUrl;
    }
}
