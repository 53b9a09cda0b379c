/*
 * When the potion breaks, it applies Freezing to every non-solid cell in PathFinder.NEIGHBOURS9
 * around the target and roots any character found on those cells for 10. Whether the hero can see
 * the target cell only decides the splash, the sound and identification. The potion always reports
 * itself identified and known and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

public class PotionOfSnapFreeze extends ExoticPotion {

  {
    image = ItemSpriteSheet.DG900;

    initials = 1;
  }

  @Override
  public boolean isIdentified() {
    return true;
  }

  @Override
  public boolean isKnown() {
    return true;
  }

  @Override
  public boolean isUpgradable() {
    return false;
  }

  @Override
  public void shatter(int cell) {
    if (Dungeon.level.heroFOV[cell]) {
      setKnown();

      splash( cell );
      Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
    }

    // The level's Fire blob is looked up once, before the loop, and the same reference is handed
    // to every Freezing.affect call.
    Fire fire = (Fire)Dungeon.level.blobs.get(Fire.class);
    for (int offset : PathFinder.NEIGHBOURS9) {
      // Solid cells are skipped entirely, so neither freezing nor roots are applied there.
      if (!Dungeon.level.solid[cell+offset]) {
        Freezing.affect(cell + offset, fire);
        Char ch = Actor.findChar( cell + offset );
        if (ch != null)
          Buff.affect(ch, Roots.class, 10f);
      }
    }
  }
}
