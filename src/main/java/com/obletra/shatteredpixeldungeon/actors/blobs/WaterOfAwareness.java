/*
 * Well water that, when the hero drinks it, identifies each equipped item, makes the curse status
 * of equipable items and wands in the backpack known, discovers every secret tile on the level and
 * grants the Awareness buff. An item dropped into it is identified on its own. affectHero and
 * affectItem both add an identification effect through the emitter stored by use, so that emitter
 * must be set first. record gives the journal landmark and tileDesc the tile text.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Awareness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Belongings;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.Identification;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.journal.Notes;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class WaterOfAwareness extends WellWater {

	@Override
	public boolean affectHero( Hero hero ) {

		Sample.INSTANCE.play( "snd_drink.mp3", 1f );
		emitter.parent.add(new Identification(hero.sprite.center()));

		Belongings b = hero.belongings;

		// Each slot is checked for null on its own because any of them may be empty; each item
		// found is identified and then passed to the badge check.
		if (b.weapon != null){
			b.weapon.identify();
			Badges.validateItemLevelAquired( b.weapon );
		}

		if (b.熔炼 != null){
			b.熔炼.identify();
			Badges.validateItemLevelAquired(b.熔炼);
		}

		if (b.道具1 != null){
			b.道具1.identify();
			Badges.validateItemLevelAquired( b.道具1 );
		}

		if (b.道具2 != null){
			b.道具2.identify();
			Badges.validateItemLevelAquired( b.道具2 );
		}

		if (b.armor != null){
			b.armor.identify();
			Badges.validateItemLevelAquired( b.armor );
		}

		if (b.misc1 != null){
			b.misc1.identify();
			Badges.validateItemLevelAquired(b.misc1);
		}

		if (b.misc2 != null){
			b.misc2.identify();
			Badges.validateItemLevelAquired(b.misc2);
		}

		// Backpack items are not identified here; only the curse status of equipable items and
		// wands becomes known.
		for (Item item : b.backpack) {
			if (item instanceof EquipableItem || item instanceof Wand) {
				item.cursedKnown = true;
			}
		}

		int t;
		// Every cell is scanned; a tile whose terrain carries the SECRET flag is discovered in the
		// level data but is only repainted in the scene when the hero can currently see it.
		for (int i = 0; i < Dungeon.level.length; i++){
			t = Dungeon.level.map[i];
			if ((Terrain.flags[t] & Terrain.SECRET) != 0){
				Dungeon.level.discover( i );
				if (Dungeon.level.heroFOV[i]) {
					GameScene.discoverTile( i, t );
				}
			}
		}

		Buff.affect(hero, Awareness.class, Awareness.DURATION);
		// Vision is refreshed after the discovery loop so it reflects the tiles that just changed.
		Dungeon.observe(9);

		Dungeon.hero.interrupt();
		GLog.p( Messages.get(this, "procced"));

		// No branch of this method returns false.
		return true;
	}

	@Override
	public Item affectItem(Item item) {

		//does not activate if item is already identified
		if (item.isIdentified()){
			// Returning null reports that nothing happened to the item.
			return null;
		}

		item.identify();

		Badges.validateItemLevelAquired( item );
		// The effect is placed at the centre of this well's tile, pos, not at the hero.
		emitter.parent.add(new Identification(DungeonTilemap.tileCenterToWorld(pos)));

		return item;
	}

	@Override
	public Notes.Landmark record() {
		return Notes.Landmark.WELL_OF_AWARENESS;
	}
	
	@Override
	public String tileDesc() {
		return Messages.get(this, "desc");
	}

	@Override
	public void use( BlobEmitter emitter ) {
		this.emitter = emitter;
		emitter.start(Speck.factory( Speck.QUESTION, false ), 0.3f, 0);
	}
}
