/*
 * Defines the four icons the prayer lists draw as Lambda subclasses implementing
 * Function2<Composer, Int, Unit>, so each can be called with a composer and changed mask directly.
 * Every invoke forwards both values to drawWithComposer along with its Icon. Each class keeps one
 * INSTANCE, which PrayerListIcons wraps once. Lambda(2) states the arity, matching Function2's two
 * parameters.
 */
package com.velrovan.bibliantv.view.PrayerRequest

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Lambda

// The bodies of PrayerListIcons: the parts the prayer lists draw.

/** Back arrow of the top bar. */
internal class PrayerListBackIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Sized from utils.iconfortopbar like MusicPlayerBackIcon, so one edit to that value resizes
     * both.
     */
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) {
        Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
    }
    companion object { @JvmField val INSTANCE = PrayerListBackIcon() }
}

/** Top-bar icon that opens the user's own prayers. */
internal class MyPrayersIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) {
        // No size is set, so the 24.dp Icon default applies.
        Icon(Icons.Default.Person, null, tint = Color.White)
    }
    companion object { @JvmField val INSTANCE = MyPrayersIcon() }
}

/** Amen icon before a request's amen count. */
internal class AmenIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) {
        // Gray at utils.size18, matching the comment icon that follows in the same row.
        Icon(Icons.Default.ThumbUp, null, Modifier.size(utils.size18.dp), Color.Gray)
    }
    companion object { @JvmField val INSTANCE = AmenIcon() }
}

/** Comment icon before a request's comment count. */
internal class CommentCountIcon : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = drawWithComposer(composer, changed) {
        // The spacer comes first, putting 12.dp between the amen count and this icon in
        // PrayerList's row.
        Spacer(Modifier.size(12.dp))
        Icon(Icons.Default.MailOutline, null, Modifier.size(utils.size18.dp), Color.Gray)
    }
    companion object { @JvmField val INSTANCE = CommentCountIcon() }
}
