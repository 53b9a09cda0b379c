/*
 * Clears buffs from the hero and the character on a target cell unless both share the same buff
 * class. Each removable buff the target holds is either kept, when the hero has one of that class,
 * or detached. The hero then loses every removable buff whose class was not recorded as shared. If
 * the cell is empty, nothing changes. Aimed at the hero, every removable buff is shared with
 * itself, so nothing is removed.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Regeneration;
import com.obletra.shatteredpixeldungeon.actors.buffs.厄运;
import com.obletra.shatteredpixeldungeon.actors.buffs.白金之星;
import com.obletra.shatteredpixeldungeon.items.artifacts.Artifact;
import com.obletra.shatteredpixeldungeon.items.rings.Ring;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class StoneOfEquity extends Runestone {

	{
		image = ItemSpriteSheet.DG133;

		initials	= 10;

	}

    /**
     * Hunger, regeneration, ring, artifact, wand-charger and the two named buffs never count as
     * removable, so neither pass touches them.
     */
    private static boolean isRemovable(Buff buff){
        return !(buff instanceof 白金之星) &&
                !(buff instanceof 厄运) && !(buff instanceof Hunger) &&
                !(buff instanceof Regeneration) &&
                !(buff instanceof Ring.RingBuff) && !(buff instanceof Artifact.ArtifactBuff) &&
                !(buff instanceof Wand.Charger);
    }

	@Override
	protected void activate( int cell ) {
		Char ch = Actor.findChar( cell );
		if (ch != null){
			// buffs that both the target and the hero have are kept on both
			ArrayList<Class> immunities = new ArrayList<>();
			for (Buff b : ch.buffs()){
				if (isRemovable(b)){
					if (Dungeon.hero.buff(b.getClass()) != null){
						immunities.add(b.getClass());
					} else {
						b.detach();
					}
				}
			}

			// This runs after the target pass, so the shared classes are already known.
			for (Buff b : Dungeon.hero.buffs()) {
				if (isRemovable(b) && !immunities.contains(b.getClass())) {
					b.detach();
				}
			}
		}
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		// One coin per stone in the stack.
		return quantity * 1;
	}
}
