package framework.modules.favorites.bo;

import framework.modules.favorites.dao.FavoritesDAO;
import framework.modules.favorites.domain.Favorites;
import framework.sys.basemodule.bo.BOBase;

public class FavoritesBO extends BOBase<FavoritesDAO,Favorites>{
}
