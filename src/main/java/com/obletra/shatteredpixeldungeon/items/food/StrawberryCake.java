/*
 * A 450-energy food that runs the normal Food eating effect and then detaches ten buff types from
 * the hero, among them Doom, Corruption, Spawn and GoldTouch. The constructor sets the sprite and
 * energy, and the price grows linearly with stack size.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Spawn;
import com.obletra.shatteredpixeldungeon.actors.buffs.u591cu76f2u75c7;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.actors.buffs.u6e29u6696;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.actors.buffs.u7279u6d1bu4f0au5c0fu884cu661fu5e26;
import com.obletra.shatteredpixeldungeon.actors.buffs.u866bu5b50;
import com.obletra.shatteredpixeldungeon.actors.buffs.u9752u82d4;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class StrawberryCake extends Food {
    public StrawberryCake() {
        image = ItemSpriteSheet.DG99;
        energy = 450f;
    }
    @Override
    public int price() {
        // Thirty per unit, so a stack of 3 prices at 90.
        return quantity * 30;
    }
    @Override
    public void satisfy(Hero hero) {
        // The base eating effect runs first, so the removals below act on whatever buffs the hero
        // holds after it.
        super.satisfy(hero);
        Buff.detach(hero, u591cu76f2u75c7.class);
        Buff.detach(hero, 月面战争.class);
        Buff.detach(hero, u6e29u6696.class);
        Buff.detach(hero, Spawn.class);
        Buff.detach(hero, u866bu5b50.class);
        Buff.detach(hero, u7279u6d1bu4f0au5c0fu884cu661fu5e26.class);
        Buff.detach(hero, u9752u82d4.class);
        Buff.detach(hero, Doom.class);
        Buff.detach(hero, Corruption.class);
        Buff.detach(hero, GoldTouch.class);
    }
}
