package my.IxmeRex.LongBackgammon;

import androidx.fragment.app.Fragment;

public class Fragment2 extends Fragment
{
	private int m1pozB, m2pozB, m3pozB, m4pozB, m5pozB, m6pozB, m7pozB, m8pozB;
	/**
	 * All coord Black.
	 */
	private int[] chipKoordB;
	private int[] roadB;
	private int[] chipBT, chipBTRez; // [1] виден 0 не виден
	private int[] chipWTRez; // [1] виден 0 не виден
	/**
	 * All coord White.
	 */
	private int[] chipKoordW;
	private int[] roadW;
	/**
	 * Ход черных.
	 */
	private int random1B, random2B, ChMovesBlack, ChMovesRezBlack;
	/**
	 * Ход белых.
	 */
	private int random1W, random2W, ChMovesRezWhite;
	/**
	 * Возможные ходы с расстановкой.
	 */
	private int[][] moveBH; // black, [x][0],[x][1],[x][2],[x][3] видные фишки [x][4],[x][5],[x][6],[x][7] в дом
	private int[][] moveBHRezM; // black, [x][0],[x][1] ходы 0,1
	private int doubleStoneB = 0, doubleStoneChB = 0;
	private int[][] moveWHRezM;  // [x][0],[x][1] ходы 0,1 всегда прямые

	private boolean chipEnemyBlackInHome = false; // Враг где дом
	private boolean chipEnemyWhiteInHome = false; // Враг где дом
	private boolean SixChipsWhiteBoolean = false, SixChipsBlackBoolean = false;
	private boolean allWhitesChipsInHomeLog = false, allBlackChipsInHomeLog = false;
	private int[][] chKHomeBest, chKHomeBestGo;

	/**
	 * Ходы черных: заполнение доступных ходов и их отсев.
	 */
	private void MoveBlack1()
	{
		// This fills moveBH and ChMovesBlack for the current dice. Every later filter in this
		// method works on those entries.
		moveUnder00B(); // Заполнение доступных ходов

		if (random1B != random2B && random1B != 0 && random2B != 0)
		{
			/**
			 * Просев 1 черной шашки проверка.
			 */
			for (int j = 0; j < 15; j++)
			{
				// Each chip's move by die 1 is applied to the board for a trial. The position left
				// afterwards is used to list the moves still open for die 2. The board is then
				// restored exactly, so roadB, chipKoordB and random1B must be put back in the
				// reverse order of the trial.
				int poz = moveBH[j][0];
				if (poz != 0) // ([x][0]характеризует движение 1 шашки
				{
					int ro1 = random1B;
					int oldPoz = chipKoordB[j];

					// roadB counts black chips as positive and enemy chips as negative. Moving one
					// chip is one increment at the target and one decrement at the source.
					roadB[poz]++;
					roadB[poz - ro1]--;
					chipKoordB[j] = poz;

					allBlackChipsInHome();

					for (int k = 0; k < 15; k++)
					{
						// Visibility is rebuilt from chipBT for every trial, so one trial's
						// changes never leak into the next.
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random1B) == 0)
					{
						// Leaving point 0 always hides the chip at index 0, whatever else remains
						// on that point.
						chipBTRez[0] = 0;
					}
					if ((poz - random1B) != 0)
					{
						// If black chips remain on the vacated point, the first chip found there
						// becomes visible as the new top of the stack.
						if (roadB[poz - random1B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random1B)
								{
									chipBTRez[k] = 1;
									// Setting k past 15 stops the search after the first match, so
									// only one chip is uncovered.
									k = 20;
								}
							}
						}
					}
					// Zeroing the used die makes MoveBlack1Under list only moves by the other die.
					random1B = 0;
					MoveBlack1Under();

					random1B = ro1;

					roadB[poz]--;
					roadB[poz - ro1]++;
					chipKoordB[j] = oldPoz;

					// allBlackChipsInHome was run on the trial position, so its flag is cleared to
					// avoid a stale value once the chip is restored.
					if (allBlackChipsInHomeLog)
					{
						allBlackChipsInHomeLog = false;
					}
				}
			}
			/**
			 * Просев 1 черной шашки проверка.
			 */
			for (int j = 0; j < 15; j++)
			{
				int poz = moveBH[j][1];
				if (poz != 0) // ([x][1]характеризует движение 1 шашки
				{
					int ro1 = random2B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - ro1]--;
					chipKoordB[j] = poz;

					allBlackChipsInHome();

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random2B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random2B) != 0)
					{
						if (roadB[poz - random2B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random2B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random2B = 0;
					MoveBlack1Under();

					random2B = ro1;
					roadB[poz]--;
					roadB[poz - ro1]++;
					chipKoordB[j] = oldPoz;

					if (allBlackChipsInHomeLog)
					{
						allBlackChipsInHomeLog = false;
					}
				}
			}
		}
		// Просев 0, ограничение по наличию ходов в 3 и более
		if (random1B != random2B && random1B != 0 && random2B != 0 && ((ChMovesRezBlack + ChMovesBlack) > 2))
		{
			for (int j = 0; j < 15; j++)
			{
				// проверка 1 хода с точкой 0
				int poz = moveBH[j][0];
				if (poz != 0)
				{
					int ro1 = random1B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - ro1]--;
					chipKoordB[j] = poz;

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random1B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random1B) != 0)
					{
						if (roadB[poz - random1B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random1B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random1B = 0;
					MoveBlack1Under();

					// проверка 2 хода после 1 с точкой 0
					if (findNullebleMoveBH())
						moveBH[j][0] = 0;

					random1B = ro1;

					roadB[poz]--;
					roadB[poz - ro1]++;
					chipKoordB[j] = oldPoz;
				}
			}

			for (int j = 0; j < 15; j++)
			{
				// проверка 1 хода с точкой 1
				int poz = moveBH[j][1];
				if (poz != 0)
				{
					int ro1 = random2B;
					int oldPoz = chipKoordB[j];

					roadB[poz]++;
					roadB[poz - ro1]--;
					chipKoordB[j] = poz;

					for (int k = 0; k < 15; k++)
					{
						chipBTRez[k] = chipBT[k];
					}
					if ((poz - random2B) == 0)
					{
						chipBTRez[0] = 0;
					}
					if ((poz - random2B) != 0)
					{
						if (roadB[poz - random2B] > 0)
						{
							for (int k = 0; k < 15; k++)
							{
								if (chipKoordB[k] == poz - random2B)
								{
									chipBTRez[k] = 1;
									k = 20;
								}
							}
						}
					}
					random2B = 0;
					MoveBlack1Under();

					// проверка 2 хода после 1 с точкой 1
					if (findNullebleMoveBH())
						moveBH[j][1] = 0;

					random2B = ro1;

					roadB[poz]--;
					roadB[poz - ro1]++;
					chipKoordB[j] = oldPoz;
				}
			}
		}
		/**
		 * конец проверки на 0
		 */
		// Контроль 2 хода ~ таблица выбора хода
		if (((ChMovesBlack + ChMovesRezBlack) == 2) && (random1B != random2B))
		{
			findHightMoveBH();
		}

		allBlackChipsInHome();
		// If no listed move remains, or every chip is home, the list is rebuilt from scratch. The
		// empty branch is deliberate.
		if (proverkaAllMoveB() && !allBlackChipsInHomeLog) ///есть ход и не все в дом
		{
		}
		else
		{
			moveUnder00B();
		}
		// конец проверки 2 хода, если был

		////////Одна шашка осталась/////////////////////////////////////
		int test0 = 0, test1 = 0;
		// Black chips are counted on points 0..17, outside home. test1 ends as the last occupied
		// point.
		for (int i = 0; i < 18; i++)
		{
			if (roadB[i] > 0)
				test0 = test0 + roadB[i];
			if (roadB[i] > 0)
				test1 = i;
		}
		if (test0 == 1)
		{
			// test1 is reused here, changing from a point to the index of the chip standing on
			// that point.
			for (int i = 0; i < 15; i++)
			{
				if (chipKoordB[i] == test1)
					test1 = i;
			}
			// A target above 17 means the lone outside chip reaches home, and the moves are then
			// recomputed with that in mind.
			if ((moveBH[test1][0] > 17) || (moveBH[test1][1] > 17))
			{
				moveUnder00B();
			}
		}
		////////Одна шашка осталась/////////////////////////////////////
	}

	/**
	 * Заполнение массива доступных ходов черных.
	 */
	private void moveUnder00B()
	{
		// Only the counter is reset here. moveBH entries from earlier calls stay unless
		// overwritten or zeroed below.
		ChMovesBlack = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка видна ли шашка
			 */
			if (chipBT[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме 
				 */
				if (chipEnemyBlackInHome == false)
				{
					// Points 6..11 are scanned for enemy chips, shown by negative counts. Once
					// set, the flag is not cleared in this method.
					for (int d = 6; d < 12; d++)
					{
						if (roadB[d] < 0)
						{
							chipEnemyBlackInHome = true;
							SixChipsBlackBoolean = false;
						}
					}
				}
				/***
				 * проверка на шестерку
				 */

				int ooo = chipKoordB[i];

				if ((random1B != random2B))
				{
					int one1 = ooo + random1B;
					int one2 = ooo + random2B;
					int one3 = ooo + random1B + random2B;
					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyBlackInHome)
						if (one1 < 24)
						{
							// The move is applied temporarily so SixChipsB can judge it on the new
							// board. The board is undone right after.
							roadB[ooo]--;
							roadB[one1]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one1]--;
						}
					if ((SixChipsBlackBoolean == false))
					{
						if ((random1B != 0) && (one1 < 24) && (roadB[one1] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][0] = one1; ///перемещение
							m1pozB = one1;
							// Moves starting from points 18..22 get a -100 mark in chKHomeBestGo.
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][0] = -100;
							}
						}
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyBlackInHome)
						if (one2 < 24)
						{
							roadB[ooo]--;
							roadB[one2]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2]--;
						}
					if ((SixChipsBlackBoolean == false))
						if ((random2B != 0) && (one2 < 24) && (roadB[one2] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][1] = one2; ///перемещение
							m2pozB = one2;
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][1] = -100;
							}
						}
					if (!chipEnemyBlackInHome)
						if (one3 < 24)
						{
							roadB[ooo]--;
							roadB[one3]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one3]--;
						}
					// The combined move needs the target free and at least one intermediate point
					// free. For example, a chip at 3 with dice 2 and 5 needs point 10 free, plus 5
					// or 8.
					if ((SixChipsBlackBoolean == false) && (random1B != 0) && (random2B != 0) && (random2B != 9) && (one3 < 24))
					{
						if (((roadB[one1] >= 0) || (roadB[one2] >= 0)) && (roadB[one3] >= 0))
						{
							ChMovesBlack++;
							moveBH[i][2] = one3; ///перемещение
							m3pozB = one3;
						}
					}
				}
				// The six-check flag is cleared so the result for one move does not block the next
				// one.
				SixChipsBlackBoolean = false; // двигаем далее дубль
				/**
				 * ходы шашки по дублю
				 */
				int one1d = ooo + random1B;
				/**
				 * проверка шестерки в дубле
				 */
				if (!chipEnemyBlackInHome)
					if (one1d < 24)
					{
						roadB[ooo]--;
						roadB[one1d]++;
						SixChipsB();
						roadB[ooo]++;
						roadB[one1d]--;
					}

				// On doubles each further step is offered only while doubleStoneChB still has uses
				// and every earlier step was allowed. For example, with doubles of 3 from point 2,
				// the steps are 5, 8, 11 and 14.
				if ((random1B != 0) && (random2B != 0) && (doubleStoneChB > 0) && (random1B == random2B) && (one1d < 24) && !(roadB[one1d] < 0)) ///дроп до дома по дубл.
				{
					if (SixChipsBlackBoolean == false)
					{
						ChMovesBlack++;
						moveBH[i][0] = one1d;
						m1pozB = one1d; ///перемещение
						if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
						{
							chKHomeBestGo[i][0] = -100;
						}
					}

					int one2d = ooo + random1B * 2;
					/**
					 * проверка шестерки в дубле
					 */
					if (!chipEnemyBlackInHome)
						if (one2d < 24)
						{
							roadB[ooo]--;
							roadB[one2d]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2d]--;
						}

					if ((doubleStoneChB > 1) && (one2d < 24) && !(roadB[one2d] < 0)) ///дроп до дома по дубл.
					{
						if (SixChipsBlackBoolean == false)
						{
							ChMovesBlack++;
							moveBH[i][1] = one2d;
							m2pozB = one2d; ///перемещение
							if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
							{
								chKHomeBestGo[i][1] = -100;
							}
						}

						int one3d = ooo + random1B * 3;
						// проверка шестерки в дубле
						if (!chipEnemyBlackInHome)
							if (one3d < 24)
							{
								roadB[ooo]--;
								roadB[one3d]++;
								SixChipsB();
								roadB[ooo]++;
								roadB[one3d]--;
							}

						if ((doubleStoneChB > 2) && (one3d < 24) && !(roadB[one3d] < 0)) ///дроп до дома по дубл.
						{
							if (SixChipsBlackBoolean == false)
							{
								ChMovesBlack++;
								moveBH[i][2] = one3d;
								m3pozB = one3d; ///перемещение
								if ((ooo == 18) || (ooo == 19) || (ooo == 20) || (ooo == 21) || (ooo == 22))
								{
									chKHomeBestGo[i][2] = -100;
								}
							}
							int one4d = ooo + random1B * 4;
							///проверка шестерки в дубле
							if (!chipEnemyBlackInHome)
								if (one4d < 24)
								{
									roadB[ooo]--;
									roadB[one4d]++;
									SixChipsB();
									roadB[ooo]++;
									roadB[one4d]--;
								}

							if ((doubleStoneChB > 3) && (one4d < 24) && !(roadB[one4d] < 0)) ///дроп до дома по дубл.
							{
								if (SixChipsBlackBoolean == false)
								{
									ChMovesBlack++;
									moveBH[i][3] = one4d;
									m4pozB = one4d; ///перемещение
								}
							}
						}
					}
				}
				/**
				 * ходим в дом
				 */
				allBlackChipsInHome(); // проверка всех в дом!!!!!
				if (allBlackChipsInHomeLog)
				{
					if (doubleStoneB == 0)
					{
						// This clamp writes into random1B and random2B themselves, so later chips
						// in this loop see the reduced dice.
						int LastChipsXinB = MaxHomeB();

						/**
						 * ход больше дальней шашки в доме уменьшается до неё
						 */
						if (LastChipsXinB < random1B)
						{
							random1B = LastChipsXinB;
						}
						if (LastChipsXinB < random2B)
						{
							random2B = LastChipsXinB;
						}

						// Bearing off needs an exact die. A chip on point 20 is borne off with a
						// 4, because 24 - 20 = 4.
						int f1 = 24 - ooo;

						if ((random1B != 0) && (f1 == random1B) && !(roadB[ooo] <= 0))
						{
							ChMovesBlack++;
							moveBH[i][4] = ooo;
							m5pozB = ooo;

							// A score of 200 marks a bear-off move for this chip.
							chKHomeBest[i][4] = 200; ///мульт в шашку
						}
						else
						{
							chKHomeBest[i][4] = 0;
							moveBH[i][4] = 0;
						}
						if ((random2B != 0) && (f1 == random2B) && !(roadB[ooo] <= 0))
						{
							ChMovesBlack++;
							moveBH[i][5] = ooo;
							m6pozB = ooo;

							chKHomeBest[i][5] = 200; ///мульт в шашку

						}
						else
							moveBH[i][5] = 0;

						int f3 = 24 - ooo;

						// Bearing off with the sum needs at least one of the two intermediate
						// points free of enemy chips.
						if ((random2B != 0) && (random1B != 0) && (f3 == (random1B + random2B)) && !(roadB[ooo] <= 0) && (!(roadB[ooo + random1B] < 0) || !(roadB[ooo + random2B] < 0)))
						{
							ChMovesBlack++;
							moveBH[i][6] = ooo;
							m7pozB = ooo;

							chKHomeBest[i][6] = 200; ///мульт в шашку

						}
						else
							moveBH[i][6] = 0;
					}

					/**
					 * дубль, черные все дома
					 */
					if (doubleStoneB == 1)
					{
						int LastChipsXinB = MaxHomeB();

						/**
						 * ход больше дальней шашки в доме уменьшается до неё
						 */
						if (LastChipsXinB < random1B)
						{
							// Both dice are clamped together to keep them equal for doubles.
							random1B = LastChipsXinB;
							random2B = LastChipsXinB;
						}

						int f1 = 24 - ooo;

						if ((random1B != 0) && (f1 == random1B) && !(roadB[ooo] <= 0) && (doubleStoneChB > 0))
						{
							ChMovesBlack++;
							moveBH[i][4] = ooo;
							m5pozB = ooo;

							chKHomeBest[i][4] = 200; ///мульт в шашку
						}
						else
							moveBH[i][4] = 0;
						int t1 = 24 - ooo;

						// Bearing off with two or more steps of a double also needs every
						// intermediate point free of enemy chips.
						if ((random1B != 0) && (t1 == 2 * random1B) && !(roadB[ooo] <= 0) && (doubleStoneChB > 1))
						{
							if (!(roadB[ooo + random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][5] = ooo;
								m6pozB = ooo;

								chKHomeBest[i][5] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][5] = 0;
						int j1 = 24 - ooo;

						if ((random1B != 0) && (j1 == (3 * random1B)) && !(roadB[ooo] <= 0) && (doubleStoneChB > 2))
						{
							if (!(roadB[ooo + random1B] < 0) && !(roadB[ooo + 2 * random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][6] = ooo;
								m7pozB = ooo;

								chKHomeBest[i][6] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][6] = 0;
						int k1 = 24 - ooo;

						if ((random1B != 0) && (k1 == (random1B * 4)) && !(roadB[ooo] <= 0) && (doubleStoneChB > 3))
						{
							if (!(roadB[ooo + random1B] < 0) && !(roadB[ooo + 2 * random1B] < 0) && !(roadB[ooo + 3 * random1B] < 0))
							{
								ChMovesBlack++;
								moveBH[i][7] = ooo;
								m8pozB = ooo;

								chKHomeBest[i][7] = 200; ///мульт в шашку
							}
						}
						else
							moveBH[i][7] = 0;
					}
				}
			}
		}
	}

	/**
	 * //ход на 2 варианта
	 */
	private void MoveWhite1Under() ///аналог на вне дома белые
	{

		// This is the white trial-move lister. It reads chipWTRez and fills moveWHRezM only for
		// the two separate dice, never for their sum.
		ClearMoveWHRez();
		allWhitesChipsInHome();

		ChMovesRezWhite = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка виден ли ход
			 */
			if (chipWTRez[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме
				 * 
				 */
				if (!chipEnemyWhiteInHome)
				{
					for (int d = 6; d < 12; d++)
					{
						if (roadW[d] < 0)
						{
							chipEnemyWhiteInHome = true;
							SixChipsWhiteBoolean = false;
						}
					}
				}

				/***
				 * проверка на шестерку
				 */

				int ooo = chipKoordW[i];

				// Обычный ход
				if ((random1W != random2W))
				{
					/// проверка на возможность хода
					int one1 = random1W + ooo;
					int one2 = random2W + ooo;

					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyWhiteInHome)
						if (one1 < 24)
						{
							roadW[ooo]--;
							roadW[one1]++;
							SixChipsW();
							roadW[ooo]++;
							roadW[one1]--;
						}
					if ((SixChipsWhiteBoolean == false) && (random1W != 0) && (one1 < 24) && (roadW[one1] >= 0))
					{
						ChMovesRezWhite++;
						moveWHRezM[i][0] = one1; ///перемещение
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyWhiteInHome)
						if (one2 < 24)
						{
							roadW[ooo]--;
							roadW[one2]++;
							SixChipsW();
							roadW[ooo]++;
							roadW[one2]--;
						}
					if ((SixChipsWhiteBoolean == false) && (random2W != 0) && (one2 < 24) && (roadW[one2] >= 0))
					{
						ChMovesRezWhite++;
						moveWHRezM[i][1] = one2; ///перемещение
					}
				}

				SixChipsWhiteBoolean = false; // двигаем далее
			}
		}
		// The all-home flag is cleared on exit so the trial result does not leak to the caller.
		allWhitesChipsInHomeLog = false;
	}

	private void MoveBlack1Under() ///аналог на вне дома черные
	{
		// This lists black moves for the trial position into moveBHRezM. The same six-check rules
		// as moveUnder00B apply, but only single-die moves are counted.
		ClearMoveBHRez();
		allBlackChipsInHome();

		ChMovesRezBlack = 0;

		for (int i = 0; i < 15; i++)
		{
			/**
			 * 1 Проверка виден ли ход
			 */
			if (chipBTRez[i] == 1)
			{
				/***
				 * проверка наличия чужих в доме
				 * 
				 */
				if (!chipEnemyBlackInHome)
				{
					for (int d = 6; d < 12; d++)
					{
						if (roadB[d] < 0)
						{
							chipEnemyBlackInHome = true;
							SixChipsBlackBoolean = false;
						}
					}
				}

				/***
				 * проверка на шестерку
				 * 
				 */

				int ooo = chipKoordB[i];
				// Обычный ход
				if ((random1B != random2B))
				{
					int one1 = random1B + ooo;
					int one2 = random2B + ooo;

					/**
					 * проверка на шестерку 1
					 */
					if (!chipEnemyBlackInHome)
						if (one1 < 24)
						{
							roadB[ooo]--;
							roadB[one1]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one1]--;
						}
					if ((SixChipsBlackBoolean == false) && (random1B != 0) && (one1 < 24) && (roadB[one1] >= 0))
					{
						ChMovesRezBlack++;
						moveBHRezM[i][0] = one1; ///перемещение
					}
					/**
					 * проверка на шестерку 2
					 */
					if (!chipEnemyBlackInHome)
						if (one2 < 24)
						{
							roadB[ooo]--;
							roadB[one2]++;
							SixChipsB();
							roadB[ooo]++;
							roadB[one2]--;
						}
					if ((SixChipsBlackBoolean == false) && (random2B != 0) && (one2 < 24) && (roadB[one2] >= 0))
					{
						ChMovesRezBlack++;
						moveBHRezM[i][1] = one2; ///перемещение
					}
				}
				SixChipsBlackBoolean = false; // двигаем далее
			}
		}
		// The all-home flag is cleared on exit so the trial result does not leak to the caller.
		allBlackChipsInHomeLog = false;
	}
}
