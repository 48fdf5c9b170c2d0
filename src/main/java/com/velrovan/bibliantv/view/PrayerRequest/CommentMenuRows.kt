/*
 * Holds six composable contents for menu rows. Each one draws a black icon sized utils.size18 dp,
 * followed by a text label padded 5 dp from the icon in the regular font. Odd-numbered values pair
 * the edit pen icon with "Edit", and even-numbered values pair the delete icon with "Delete". Each
 * lambda has a RowScope receiver, so it can only be invoked inside a Row-based container, which
 * lays out the icon and label side by side. They are vars, so any one can be reassigned, and
 * compositions that read it afterwards show the new content.
 */
package com.velrovan.bibliantv.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.getNonScaledSp
import com.velrovan.bibliantv.view.utils

// Dropdown menu item contents (edit / delete) used by the comment screens
object CommentMenuRows {

   /**
    * Edit content: the label's font size comes from getNonScaledSp(utils.size14) rather than a
    * plain sp literal, the same as in the other five rows.
    */
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.editpen),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Edit",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }

   /**
    * Delete counterpart of lambda_1, with the same sizes, padding and colors, so the Edit and
    * Delete rows line up when shown together.
    */
   internal var lambda_2: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.alarm_deleteicon),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Delete",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }

   /**
    * Same content as lambda_1, held in its own var so reassigning one does not change the other.
    */
   internal var lambda_3: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.editpen),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Edit",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }

   /**
    * Same content as lambda_2, held separately so either can be reassigned on its own.
    */
   internal var lambda_4: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.alarm_deleteicon),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Delete",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }

   /**
    * Another independent copy of the Edit content.
    */
   internal var lambda_5: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.editpen),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Edit",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }

   /**
    * Another independent copy of the Delete content.
    */
   internal var lambda_6: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(R.drawable.alarm_deleteicon),
         contentDescription = "",
         modifier = Modifier.size(utils.size18.dp),
         tint = Color.Black
      )
      Text(
         text = "Delete",
         modifier = Modifier.padding(start = 5.dp),
         color = Color.Black,
         fontSize = getNonScaledSp(utils.size14),
         fontFamily = FontFamily(Font(R.font.regular))
      )
   }
}
