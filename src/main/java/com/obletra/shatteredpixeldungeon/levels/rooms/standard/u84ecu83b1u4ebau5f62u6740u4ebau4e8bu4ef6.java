/*
 * Paints EMPTY_SP tiles and places sixteen fixed NPCs on a grid anchored at the room's top-left
 * corner instead of at its center. A bigger room therefore leaves its extra space to the right and
 * below. Entry i goes to column left + 2 + i % 7 and row top + 2 + 2 * (i / 7), so the array order
 * decides who stands where.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u51b0u7bb1;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4u7684u5e8a;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u5e8a;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9910u53f0;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6u7684u5e8a;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_桌子;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_椅子;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_泽智莲华;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_泽智莲华的床;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_滚石;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_玛艾露贝莉_赫恩;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_玛艾露贝莉_赫恩的床;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_矿工;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.蓬莱人形杀人事件_箱子;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.watabou.utils.Point;

/**
 * The room of the doll-murder case (the depth the sealed notes open): a tiled floor with the
 * case's furniture and figures in rows two cells in from the walls, a free row between two rows,
 * so that each is reached from a free cell.
 */
public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6 extends StandardRoom {

	// room for the sixteen in three rows of seven
	@Override
	public int minWidth() {
		// Seven columns from left + 2 to left + 8 need right to be at least left + 10, which is a
		// width of 11; columns left + 1 and left + 9 stay free.
		return 11;
	}

	@Override
	public int minHeight() {
		// Rows top + 2, top + 4 and top + 6, with a free row above, below and between them, need
		// bottom at top + 8, which is a height of 9.
		return 9;
	}

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_SP );
		Mob[] mobs = {
				new 蓬莱人形杀人事件_桌子(),
				new 蓬莱人形杀人事件_椅子(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u51b0u7bb1(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9910u53f0(),
				new 蓬莱人形杀人事件_滚石(),
				new 蓬莱人形杀人事件_箱子(),
				new 蓬莱人形杀人事件_矿工(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4u7684u5e8a(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6u7684u5e8a(),
				new 蓬莱人形杀人事件_泽智莲华(),
				new 蓬莱人形杀人事件_泽智莲华的床(),
				new 蓬莱人形杀人事件_玛艾露贝莉_赫恩(),
				new 蓬莱人形杀人事件_玛艾露贝莉_赫恩的床(),
				new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u5e8a() };
		for (int i = 0; i < mobs.length; i++) {
			// Example: index 9 gives column 9 % 7 = 2 and row 9 / 7 = 1, so it lands on (left + 4,
			// top + 4). In a 9-high room a 22nd entry would land on top + 8, the bottom wall, so
			// more entries need a larger minHeight.
			mobs[i].pos = level.pointToCell( new Point( left + 2 + i % 7, top + 2 + 2 * (i / 7) ) );
			level.mobs.add( mobs[i] );
		}
	}
}
