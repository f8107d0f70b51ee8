/*
 * Adapter that shows a list of Talk items in a RecyclerView and picks one of two row layouts for
 * each item from its admin_member_flg. getItemViewType returns that flag. onCreateViewHolder
 * inflates the "other" layout for 1 and the "self" layout for any other value, and
 * onBindViewHolder makes the same test, so its holder cast matches. Rows pass taps to the
 * registered OnItemClickListener, and only self rows report long presses, with the row's Talk, to
 * OnItemLongClickListener. setCustomData swaps in a new list and chooses how much of the
 * RecyclerView to notify.
 */
package com.example.applink.presentation.mainTop.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import com.example.applink.R
import com.example.applink.databinding.TalkListFromSelfBinding
import com.example.applink.databinding.TalkListFromTheOtherBinding
import com.example.applink.helper.Navigator
import com.example.applink.presentation.mainTop.view.holder.TalkListSelfHolder
import com.example.applink.presentation.mainTop.view.holder.TalkListTheOtherHolder
import com.example.applink.presentation.mainTop.viewModel.TalkListItemViewModel
import com.example.applink.usecase.entity.Talk

/**
 * お話（掲示板）一覧画面 リスト
 */
class TalkListRecyclerViewAdapter(val context: Context, private val navigator: Navigator) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  //    カスタムリスナー群
  interface OnItemClickListener {
    /**
     * Takes no arguments, so the receiver cannot tell which row was tapped.
     */
    fun onClick()
  }

  interface OnItemLongClickListener {
    fun onLongClick(talk: Talk)
  }

  //    カスタムリスナー
  private lateinit var listener: OnItemClickListener
  /**
   * Both listeners must be set through the setters below before any row is tapped or long-pressed;
   * reading an unset lateinit throws UninitializedPropertyAccessException.
   */
  private lateinit var longClickListener: OnItemLongClickListener

  /**
   * Overwritten on every bind, so it holds the most recently bound row, not a user choice. The
   * click lambdas use their own talk parameter instead.
   */
  private lateinit var talk: Talk //選択されたtalk
  private var position: Int = 0 //選択されたtalkのリスト順

  /**
   * setCustomData replaces this reference with the caller's list, so later changes to that list
   * show here, but the RecyclerView redraws only when it is notified.
   */
  var arrayList = ObservableArrayList<Talk>() //ロードされているtalk

  companion object {
    //        発言主体判定群
    private const val SENDER_THE_OTHER_SECTION = 1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    talk = arrayList[position]
    this.position = position

    // Same test as getItemViewType and onCreateViewHolder, so a flag of 1 always meets a
    // TalkListTheOtherHolder and any other value a TalkListSelfHolder.
    if (talk.admin_member_flg == SENDER_THE_OTHER_SECTION) {
      setListTheOther(holder as TalkListTheOtherHolder, talk)
    } else {
      setListSelf(holder as TalkListSelfHolder, talk)
    }

  }

  /**
   * Rows from the other side get tap handling on the row and on both message views, but no long
   * press.
   */
  private fun setListTheOther(holder: TalkListTheOtherHolder, talk: Talk) {

    holder.itemView.setOnClickListener {
      listener.onClick()
    }
    holder.mBinding.talkMessageOther.setOnClickListener {
      listener.onClick()
    }
    holder.mBinding.messageOther.setOnClickListener {
      listener.onClick()
    }

    holder.updateWithItem(TalkListItemViewModel(context, talk))
  }

  private fun setListSelf(holder: TalkListSelfHolder, talk: Talk) {

    holder.itemView.setOnClickListener {
      listener.onClick()
    }
    // Returning true marks the long press as consumed, so no tap fires after it.
    holder.itemView.setOnLongClickListener {
      longClickListener.onLongClick(talk)
      true
    }

    holder.mBinding.messageSelf.setOnClickListener {
      listener.onClick()
    }

    // The attached image and the message text carry the same long press, and each reports this
    // row's talk.
    holder.mBinding.imageAttachSelf.setOnLongClickListener {
      longClickListener.onLongClick(talk)
      true
    }
    holder.mBinding.talkMessage.setOnLongClickListener {
      longClickListener.onLongClick(talk)
      true
    }
    holder.mBinding.talkMessage.setOnClickListener {
      listener.onClick()
    }

    holder.updateWithItem(TalkListItemViewModel(context, talk))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    if (viewType == SENDER_THE_OTHER_SECTION) {
      val binding = DataBindingUtil.inflate<TalkListFromTheOtherBinding>(
        inflater, R.layout.talk_list_from_the_other, parent, false
      )
      return TalkListTheOtherHolder(binding)

    }else{
      val binding = DataBindingUtil.inflate<TalkListFromSelfBinding>(
        inflater, R.layout.talk_list_from_self, parent, false
      )
      return TalkListSelfHolder(binding)
    }

  }

  /**
   * displayMode 0 and unknown values redraw everything. Modes 1 and 2 announce only
   * updateArrayListCount new rows, so the count must match what was really added, or the
   * RecyclerView falls out of step with the list.
   */
  fun setCustomData(
    list: ObservableArrayList<Talk>,
    displayMode: Int,
    updateArrayListCount: Int
  ) {
    when (displayMode) {
      0 -> {
        arrayList = list
        notifyDataSetChanged()
      }
      // Rows added at the top: a count of 5 announces positions 0 to 4 and pushes the existing
      // rows down.
      1 -> {
        arrayList = list
        notifyItemRangeInserted(0, updateArrayListCount)
      }
      // With 30 rows and a count of 10, positions 20 to 29 are announced as new.
      2 -> {
        arrayList = list
        // Mode 2 is for rows added at the end, updateArrayListCount of them.
        notifyItemRangeInserted(list.size - updateArrayListCount, updateArrayListCount)
      }
      else -> {
        arrayList = list
        notifyDataSetChanged()
      }
    }
  }

  override fun getItemCount(): Int {
    return arrayList.size
  }

  override fun getItemViewType(position: Int): Int {
    // Used as the view type, so every value other than 1 shares the self layout.
    return arrayList[position].admin_member_flg
  }

  fun getNavigator(): Navigator {
    return navigator;
  }

  //    カスタムリスナー群
  fun setOnItemClickListener(listener: OnItemClickListener) {
    this.listener = listener
  }

  fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
    this.longClickListener = listener
  }

}
