package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.DeathBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class DeathNote extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG911;

        // The reach is 3 and the item is marked unique. Setting cursedKnown and levelKnown up
        // front means its curse state and level always show.
        tier = 9;

        bones = false;
        defaultAction = "DROP";
        cursedKnown = true;
        levelKnown = true;
        RCH = 3;
        unique = true;
    }

    @Override
    public int STRReq(int lvl) {
        // The strength requirement is 12 at every level; lvl is ignored.
        return 12 ;
    }

    public boolean actproc(){
        Hero hero = Dungeon.hero;
        // Integer division sets the threshold: with HT 100 the hero dies at HP 10 or less; with HT
        // 15 it is 1.
        if(  hero.HT / 10 >= hero.HP){
            Dungeon.hero.die(this);
        }
        // Clearing ready is done after the death check and before the parent's actproc runs.
        hero.ready = false;
        return super.actproc();
    }
    @Override
    public int defenseFactor(Char owner) {
        // The -100 returned here, in max and in min does not change with level.
        return -100;
    }

    @Override
    public int max(int lvl) {
       return -100;
    }

    @Override
    public int min(int lvl) {

        return -100;
    }
    @Override
    public int proc( Char attacker, Char defender, int damage){
        if(Dungeon.hero == attacker) {
            // The instant kill only happens when the hero is the attacker. The message, DeathBuff
            // and die call all run before the parent's proc gets the original damage.
            GLog.n( Messages.get(this,"deathnote", defender.name));
            Buff.affect(defender, DeathBuff.class);
            defender.die(attacker);
        }
        return super.proc(attacker, defender, damage);
    }
    @Override
    public int price() {
        // Level 2, for example, gives 2*100+356 = 556.
        return level * 100 + 356;
    }
}
