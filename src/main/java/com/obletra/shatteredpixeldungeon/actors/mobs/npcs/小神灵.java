/*
 * Ally summon that wanders, heals itself whenever no enemy is adjacent, and is used up by its
 * first landed attack, because attackProc destroys it. Its HP and defense scale with Dungeon.depth
 * at the moment it is created, while accuracy and collision damage read the current depth on each
 * call. Talking to it shows one random line and costs the hero no time.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.Sl7Sprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class 小神灵 extends NPC {

    {
        // HP and its maximum both come from the depth at construction: at depth 5 that is 40 + 100
        // = 140, and defense skill is set to the same 140.
        HP = HT = 40 + Dungeon.depth*20;
        defenseSkill = HT;

        spriteClass = Sl7Sprite.class;

        alignment = Alignment.ALLY;
        flying = true;
        baseSpeed = 1.25f;

        immunities.add( Buff.class );
        immunities.add( Blob.class );

        state = WANDERING;

        resistances.add( Vampiric.class );
        resistances.add( Lucky.class );
        resistances.add( Grim.class);

        immunities.add( Wand.class );
        immunities.add( Scroll.class );
        immunities.add( Bomb.class );
        properties.add(Property.IMMOVABLE);
        properties.add(Property.ELECTRIC);
        properties.add(Property.INORGANIC);
    }

    public 小神灵(){
        super(0);
    }

    @Override
    public void notice() {
        Sample.INSTANCE.play( "snd_ghost.mp3", 1f );
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean act() {
        //会自我回复
        if (enemy == null || !Dungeon.level.adjacent( pos, enemy.pos )){
            // Regenerates 10 per act, capped at HT, when it has no enemy or the enemy is not next
            // to it; with HT 140 and HP 135 the result is 140, not 145.
            HP = Math.min(HT, HP+10);
        }
        return super.act();
    }


    //攻击加成
    @Override
    public int attackSkill( Char target ) {
        // Accuracy ignores the target and grows with depth, for example 15 at depth 5.
        return Dungeon.depth * 3;
    }


    @Override
    public int attackProc(Char enemy, int damage) {
        // The hit consumes the summon: it is destroyed and its sprite plays the death animation,
        // then the base attack processing supplies the returned damage.
        destroy();
        sprite.die();
        return super.attackProc(enemy, damage);
    }




    //碰撞伤害
    @Override
    public int damageRoll() {
        // At depth 5 the collision damage is a normally distributed roll between 5 and 25.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5 );
    }

    @Override
    public void beckon( int cell ) {

        notice();

        // A beckon moves its target to the cell without breaking a hunt; any other state becomes
        // wandering.
        if (state != HUNTING) {
            state = WANDERING;
        }
        target = cell;
    }



    //对话
    public static final String[] LINE_KEYS = {
            "1",

    };

    @Override
    public boolean interact() {
        // LINE_KEYS has a single entry, so the message key is always "1"; spend(0) and next() then
        // hand control back with no time charged for the talk.
        sprite.showStatus(0xFFFF00, Messages.get(this, Random.element(LINE_KEYS)));
        Hero hero = Dungeon.hero;
        hero.ready = false;
        hero.spend(0);
        hero.next();
        return false;
    }


}
