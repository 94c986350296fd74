/*
 * Business object for Favorites entities bound to FavoritesDAO, adding no behavior beyond what
 * BOBase provides.
 */
package framework.modules.favorites.bo;

import framework.modules.favorites.dao.FavoritesDAO;
import framework.modules.favorites.domain.Favorites;
import framework.sys.basemodule.bo.BOBase;
import framework.sys.log.LogOperate;

@LogOperate(menu="收藏夹管理")
public class FavoritesBO extends BOBase<FavoritesDAO,Favorites>{
}
