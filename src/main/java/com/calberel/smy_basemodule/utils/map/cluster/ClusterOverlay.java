package com.calberel.smy_basemodule.utils.map.cluster;

/**
 * 聚合图层。MapNavigetePicture 自己做聚合（assignClusters、Cluster），只保留这个类型的字段
 */
public class ClusterOverlay {
}
