/*
 * Defines a weapon whose "传送" action moves the hero to a random respawn cell. Each use spends one
 * charge from the hero's mage counter. It is blocked while the hero has MagicImmune, MagicalSight
 * or MindVision. Hits inflict Terror, and status shows the remaining charges. The charges live on
 * the hero, not on the weapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class TeleportingWeapon extends MeleeWeapon {

    {
        image = ItemSpriteSheet.DG907;

        tier = 3;

        bones = false;
        defaultAction = "传送";
    }

    @Override
    public int STRReq(int lvl) {
        return 10;
    }

    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // "传送" is always offered and is also the default action, while "RF" is removed.
        actions.add( "传送" );
        actions.remove("RF");
    return actions;
    }


    @Override
    public int defenseFactor( Char owner ) {
        // Defense is 3 per level, so level 0 gives none.
        return 3 * level;
    }

    @Override
    public void execute( Hero hero, String action ) {

        super.execute( hero, action);

        // If the hero has any of these three buffs, the action does nothing: no time is spent and
        // no charge is used.
        if ( hero.buff(MagicImmune.class) == null
                && hero.buff( MagicalSight.class ) == null
                && hero.buff( MindVision.class)== null)     {
                if (!freeze && !shatter) {
                    if (action.equals("传送")) {
                        // The action costs 1 turn even when no charge is left.
                        hero.spend(1f);
                        hero.ready = false;
                        hero.sprite.operate(hero.pos);
                        // With a charge left, one is used: a light effect plays at the old cell,
                        // then the hero and sprite are moved to the new one.
                        if (Dungeon.hero.mage != 0) {
                            Dungeon.hero.mage--;
                            CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT), 0.2f, 8);
                            hero.pos = Dungeon.level.randomRespawnCell();
                            hero.sprite.place(hero.pos);
                            Sample.INSTANCE.play("第二炸弹.mp3",1);
                        }
                        // This check runs after the decrement, so using the last charge (1 to 0)
                        // plays both the teleport sound and this one.
                        if (Dungeon.hero.mage == 0){
                            Sample.INSTANCE.play("snd_bones.mp3",1);
                        }
                    }
                }
            }
        }


        @Override
        public int max ( int lvl){
            // Level 0 gives 3 and level 2 gives 9.
            return 3 +
                    lvl * 3;    //+3 per level
        }

        @Override
        public int price () {
            return 0;
        }


    @Override
        public int proc (Char attacker, Char defender,int damage){
            // Each hit prolongs Terror on the defender to 40.
            Buff.prolong(defender, Terror.class, 40f);
            return super.proc(attacker, defender, damage);
        }

    @Override
    public String status() {

            return Integer.toString(Dungeon.hero.mage );
    }
}
