package com.bratetra.narration.ui.activity

/**
 * 楼层讲解页：在景区讲解页之上以楼层模式（isFloor、buildingId、parent_floor）再打开一层讲解页，
 * 页面与逻辑同 ScenicDetailActivity
 */
class FloorDetailActivity : ScenicDetailActivity()
