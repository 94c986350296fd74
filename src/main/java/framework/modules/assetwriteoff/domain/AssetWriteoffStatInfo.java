package framework.modules.assetwriteoff.domain;

import framework.modules.depr.domain.DeprtStatInfo;

/**
 * 处置明细按资产大类的统计信息（statNo、statName、statAssetCount、statAssetValue、statAssetNetValue），
 * 与折旧统计信息同构，结果列表中两者混用
 */
@SuppressWarnings("serial")
public class AssetWriteoffStatInfo extends DeprtStatInfo {

}
