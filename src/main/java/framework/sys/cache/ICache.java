/*
 * Lets GlobalCache.init trigger each cache bean's load through its single init method.
 */
package framework.sys.cache;

interface ICache {
	void init();
}
