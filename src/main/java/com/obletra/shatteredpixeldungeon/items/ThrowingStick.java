/*
 * A unique, always-identified throwable that sets 远投 to 1 and lets a throw land on any non-solid
 * cell within distance 100.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ThrowingStick extends Itemu9644u5c5e{

	{
		image = ItemSpriteSheet.DG39;
		远投=1;
		unique = true;}

@Override
public boolean isIdentified() {
	return true;
}
	@Override
	public int price() {
		return quantity * 30;
	}
	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int throwPos(Hero user, int dst){
		if (!Dungeon.level.solid[dst]&& Dungeon.level.distance(user.pos, dst) <= 100){
			return dst;
		} else {
			// Otherwise a Ballistica of range 100 from the hero stops the throw at its collision
			// cell.
			return new Ballistica( user.pos, dst, 100 ).collisionPos;
		}}}
