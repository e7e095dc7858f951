/*
 * Reads per-country detail files from app assets and hands the results to a view model, choosing
 * its behaviour by the int given at construction. In mode 0 the emitted value is a list of regions
 * with their countries. For each country it builds an asset path, reads that country's details
 * CSV, and maps fixed row and column positions of the CSV into a CountryDetails. The resulting
 * list goes to a ColorSaver coroutine launched in the view model's scope on the IO dispatcher,
 * with a StartupStepHandler attached to run when that job ends. In any other mode the emitted
 * value is passed as a list to an ItemPathCollector, which collects the view model's countries
 * flow, and the shared holder supplies the Context and RanksViewModel on every path.
 */
package app.countries;

import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.entity.CountryEntity;
import app.entity.RegionCountries;
import model.CountryDetails;

import kotlinx.coroutines.Dispatchers;

import ui.ColorSaver;
import ui.RanksViewModel;
import util.AssetCsvReader;

/**
 * Acts as a coroutine flow collector. Each emitted value arrives in emit, and switching_field,
 * fixed at construction, decides which of the three branches handles it, so one class serves
 * several collection sites.
 */
public final class CountryDetailsLoader implements FlowCollector {
    /**
     * Selects the emit branch. 0 builds and saves country details, 1 collects the countries flow
     * with an ItemPathCollector given 1, and every other value does the same with 2. The field is
     * final, so one instance keeps one behaviour for its whole life.
     */
    public final int switching_field;
    /**
     * State shared by every branch. Its context field is read as the asset Context and its
     * ranksViewModel field as the RanksViewModel, and the same holder is passed on to
     * StartupStepHandler and ItemPathCollector.
     */
    public final loading.LoadingHolder holder;

    /**
     * Stores both values as given with no checks, so a wrong holder or mode only shows up on the
     * first emit.
     */
    public CountryDetailsLoader(int switchingField, loading.LoadingHolder holder) {
        this.switching_field = switchingField;
        this.holder = holder;
    }

    /**
     * Called once for each value the upstream flow emits. The return follows the Kotlin suspend
     * convention: Unit.INSTANCE when the work completes without suspending, or the
     * COROUTINE_SUSPENDED marker passed through from collect so the caller resumes later through
     * the continuation. Branch 0 never suspends, because it only launches its save work and
     * returns.
     */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only 0 and 1 are matched explicitly; any other value, including a negative one, falls to
        // the default branch.
        switch (this.switching_field) {
            case 0: {
                // The cast is unchecked, so a list of another element type only fails with
                // ClassCastException when the loops read its elements.
                List<RegionCountries> list = (List<RegionCountries>) obj;
                // One holder reference serves every country's asset read and the launch after the
                // loops.
                loading.LoadingHolder holder = this.holder;
                // Collects one CountryDetails for each country whose CSV has rows, in region order
                // and then in country order within each region. Countries without data leave no
                // gap or placeholder.
                ArrayList detailsList = new ArrayList();
                // Regions are visited in list order. An empty region list, or regions with no
                // countries, still reach the launch below, which then receives an empty list.
                for (RegionCountries regionCountries : list) {
                    // Every country of every region is visited, and each one reads its own asset
                    // file, so the work grows with the total country count.
                    for (CountryEntity countryEntity : (List<CountryEntity>) regionCountries.countries) {
                        // holder.context must be a Context usable for reading assets, and holder.ranksViewModel must
                        // be the RanksViewModel. Both are cast, not checked.
                        Context context = (Context) holder.context;
                        // The region's package name is the top folder of the path, so all
                        // countries of one region read from the same folder.
                        String assetPackName = regionCountries.regionEntity.packageName;
                        // checkNotNullParameter throws when its value is null. A null package name
                        // or country name therefore ends the whole emit before the launch, and
                        // details already built for earlier countries are never saved.
                        Intrinsics.checkNotNullParameter(assetPackName, "assetPackName");
                        String countriesName = countryEntity.name;
                        Intrinsics.checkNotNullParameter(countriesName, "countryName");
                        // The country name appears twice, once as the folder and once as the file
                        // stem. Example: package Europe and country United Kingdom give
                        // Europe/United Kingdom/United Kingdom_details.csv, which the next steps
                        // turn into europe/united_kingdom/united_kingdom_details.csv.
                        String path = assetPackName + "/" + countriesName + "/" + countriesName + "_details.csv";
                        Intrinsics.checkNotNullParameter(path, "path");
                        String lowerCase = path.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Spaces and then apostrophes are replaced by underscores, both
                        // case-sensitively, so Cote d'Ivoire becomes cote_d_ivoire in the path.
                        // The reader receives the Context and this normalised path and returns
                        // string arrays that the code below indexes by row and then by column.
                        ArrayList<String[]> rows = AssetCsvReader.read(context, StringsKt.replace(StringsKt.replace(lowerCase, " ", "_", false), "'", "_", false));
                        // Stays null when the file yields no rows, and a null here is how a
                        // country gets skipped.
                        CountryDetails countryDetails = null;
                        // An empty result adds nothing. A non-empty result needs at least nine
                        // rows, because rows 1 to 8 are indexed directly below and a shorter list
                        // throws IndexOutOfBoundsException. Row 0 also needs at least three
                        // columns.
                        if (!rows.isEmpty()) {
                            // Row 0 holds the identifying values: column 0 the code, column 1 the
                            // English name and column 2 the native name. None of them is trimmed
                            // or tested with hasValue, and a null in any of them makes the checks
                            // below throw.
                            String countryCode = rows.get(0)[0];
                            String nameEnglish = rows.get(0)[1];
                            String nameNative = rows.get(0)[2];
                            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                            Intrinsics.checkNotNullParameter(nameEnglish, "nameEnglish");
                            Intrinsics.checkNotNullParameter(nameNative, "nameNative");
                            // Every optional field is set to an empty string before the
                            // conditional reads. A cell that fails hasValue, or a row that is too
                            // short where a length check exists, therefore leaves its field empty
                            // instead of null.
                            CountryDetails details = new CountryDetails();
                            details.countryCode = countryCode;
                            details.nameEnglish = nameEnglish;
                            details.nameNative = nameNative;
                            details.row1Col0 = "";
                            details.row1Col2 = "";
                            details.row1Col1 = "";
                            details.row2Col0 = "";
                            details.code3 = "";
                            details.row3Col1 = "";
                            details.row4Col0 = "";
                            details.row5Col0 = "";
                            details.row5Col1 = "";
                            details.row5Col2 = "";
                            details.row5Col3 = "";
                            details.row6Col0 = "";
                            details.row6Col1 = "";
                            details.row7Col0 = "";
                            details.row8Col0 = "";
                            details.row8Col1 = "";
                            details.row8Col2 = "";
                            details.row8Col3 = "";
                            // Unlike the other optional cells, row 1 column 0 is stored exactly as
                            // read, with no trimming of surrounding whitespace.
                            if (util.Checks.hasValue(rows.get(1)[0])) {
                                String value = rows.get(1)[0];
                                Intrinsics.checkNotNullParameter(value, "<set-?>");
                                details.row1Col0 = value;
                            }
                            if (util.Checks.hasValue(rows.get(1)[1])) {
                                String originalLabel = rows.get(1)[1];
                                // Index of the last character. Together with start it marks the
                                // inclusive window that the loop narrows from both ends.
                                int length = originalLabel.length() - 1;
                                int start = 0;
                                // startFound switches the loop from scanning the front to scanning
                                // the back, and it never switches back.
                                boolean startFound = false;
                                // strip leading and trailing characters up to ' '
                                while (start <= length) {
                                    // Intrinsics.compare compares the char code with 32, so a
                                    // space and every control character below it, such as tab,
                                    // carriage return and newline, count as blank. Until
                                    // startFound is set the loop tests the front character and
                                    // advances start. After that it tests the back character and
                                    // lowers length, stopping at the first non-blank character
                                    // from the back.
                                    boolean isSpace = Intrinsics.compare(originalLabel.charAt(!startFound ? start : length), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        length--;
                                    }
                                }
                                // subSequence takes an exclusive end, hence length + 1. Example:
                                // for "  ab " start moves 0, 1, 2 and stops at a, then length
                                // moves from 4 to 3 and stops at b, giving subSequence(2, 4) =
                                // "ab". An all-blank cell such as "  " lets start pass length and
                                // yields subSequence(2, 2), an empty string.
                                String label = originalLabel.subSequence(start, length + 1).toString();
                                Intrinsics.checkNotNullParameter(label, "<set-?>");
                                details.row1Col1 = label;
                            }
                            // The column count is checked first, so a row 1 with only two columns
                            // leaves row1Col2 empty instead of throwing. Columns 0 and 1 of row 1
                            // have no such guard and must exist.
                            if (rows.get(1).length >= 3 && util.Checks.hasValue(rows.get(1)[2])) {
                                String value = rows.get(1)[2];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row1Col2 = trimmed;
                            }
                            // Rows 2 to 7 follow one pattern. A cell that passes hasValue is
                            // trimmed at both ends of characters up to code 32 and stored in its
                            // field, and a cell that fails keeps the empty default. None of these
                            // rows has a column count check, so each row needs every column it
                            // reads.
                            if (util.Checks.hasValue(rows.get(2)[0])) {
                                String value = rows.get(2)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row2Col0 = trimmed;
                            }
                            // Row 3 supplies two fields: column 0 is stored as code3 and column 1
                            // as row3Col1, so the row needs at least two columns.
                            if (util.Checks.hasValue(rows.get(3)[0])) {
                                String value = rows.get(3)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.code3 = trimmed;
                            }
                            if (util.Checks.hasValue(rows.get(3)[1])) {
                                String value = rows.get(3)[1];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row3Col1 = trimmed;
                            }
                            // Row 4 contributes only its first column.
                            if (util.Checks.hasValue(rows.get(4)[0])) {
                                String value = rows.get(4)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row4Col0 = trimmed;
                            }
                            // Row 5 is the widest row read cell by cell. Each of its four cells is
                            // checked and trimmed on its own, so a blank cell in the middle leaves
                            // just that field empty.
                            if (util.Checks.hasValue(rows.get(5)[0])) {
                                String value = rows.get(5)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row5Col0 = trimmed;
                            }
                            if (util.Checks.hasValue(rows.get(5)[1])) {
                                String value = rows.get(5)[1];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row5Col1 = trimmed;
                            }
                            if (util.Checks.hasValue(rows.get(5)[2])) {
                                String value = rows.get(5)[2];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row5Col2 = trimmed;
                            }
                            // Index 3 is read without a length check, unlike rows 1 and 8, so row
                            // 5 must have at least four columns or this read throws.
                            if (util.Checks.hasValue(rows.get(5)[3])) {
                                String value = rows.get(5)[3];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row5Col3 = trimmed;
                            }
                            // Row 6 supplies two fields from columns 0 and 1, so both columns must
                            // be present.
                            if (util.Checks.hasValue(rows.get(6)[0])) {
                                String value = rows.get(6)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row6Col0 = trimmed;
                            }
                            if (util.Checks.hasValue(rows.get(6)[1])) {
                                String value = rows.get(6)[1];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row6Col1 = trimmed;
                            }
                            // Row 7 contributes only its first column.
                            if (util.Checks.hasValue(rows.get(7)[0])) {
                                String value = rows.get(7)[0];
                                int end = value.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isSpace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isSpace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isSpace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                String trimmed = value.subSequence(start, end + 1).toString();
                                Intrinsics.checkNotNullParameter(trimmed, "<set-?>");
                                details.row7Col0 = trimmed;
                            }
                            // Row 8 is all or nothing: its four fields are filled only when column
                            // 0 passes hasValue and the row has at least four columns. Column 0 is
                            // read before the length check, so the row still needs at least one
                            // column. With one to three columns, all four fields stay empty.
                            if (util.Checks.hasValue(rows.get(8)[0]) && rows.get(8).length >= 4) {
                                String firstValue = rows.get(8)[0];
                                int firstEnd = firstValue.length() - 1;
                                int firstStart = 0;
                                boolean firstStartFound = false;
                                // Each of the four row 8 cells has its own copy of the trimming
                                // loop with separate variables, so their windows never interfere.
                                while (firstStart <= firstEnd) {
                                    boolean firstIsSpace = Intrinsics.compare(firstValue.charAt(!firstStartFound ? firstStart : firstEnd), 32) <= 0;
                                    if (!firstStartFound) {
                                        if (!firstIsSpace) {
                                            firstStartFound = true;
                                        } else {
                                            firstStart++;
                                        }
                                    } else if (!firstIsSpace) {
                                        break;
                                    } else {
                                        firstEnd--;
                                    }
                                }
                                // Stored before the next cell is read. If a later cell throws, the
                                // exception still ends the emit and this partly built object is
                                // never added to the list.
                                String firstTrimmed = firstValue.subSequence(firstStart, firstEnd + 1).toString();
                                Intrinsics.checkNotNullParameter(firstTrimmed, "<set-?>");
                                details.row8Col0 = firstTrimmed;
                                // Columns 1 to 3 have no hasValue check of their own. Once the
                                // guard above passes they are trimmed whatever text they hold, and
                                // an all-blank cell becomes an empty string.
                                String secondValue = rows.get(8)[1];
                                int secondEnd = secondValue.length() - 1;
                                int secondStart = 0;
                                boolean secondStartFound = false;
                                while (secondStart <= secondEnd) {
                                    boolean secondIsSpace = Intrinsics.compare(secondValue.charAt(!secondStartFound ? secondStart : secondEnd), 32) <= 0;
                                    if (!secondStartFound) {
                                        if (!secondIsSpace) {
                                            secondStartFound = true;
                                        } else {
                                            secondStart++;
                                        }
                                    } else if (!secondIsSpace) {
                                        break;
                                    } else {
                                        secondEnd--;
                                    }
                                }
                                String secondTrimmed = secondValue.subSequence(secondStart, secondEnd + 1).toString();
                                Intrinsics.checkNotNullParameter(secondTrimmed, "<set-?>");
                                details.row8Col1 = secondTrimmed;
                                String thirdValue = rows.get(8)[2];
                                int thirdEnd = thirdValue.length() - 1;
                                int thirdStart = 0;
                                boolean thirdStartFound = false;
                                while (thirdStart <= thirdEnd) {
                                    boolean thirdIsSpace = Intrinsics.compare(thirdValue.charAt(!thirdStartFound ? thirdStart : thirdEnd), 32) <= 0;
                                    if (!thirdStartFound) {
                                        if (!thirdIsSpace) {
                                            thirdStartFound = true;
                                        } else {
                                            thirdStart++;
                                        }
                                    } else if (!thirdIsSpace) {
                                        break;
                                    } else {
                                        thirdEnd--;
                                    }
                                }
                                String thirdTrimmed = thirdValue.subSequence(thirdStart, thirdEnd + 1).toString();
                                Intrinsics.checkNotNullParameter(thirdTrimmed, "<set-?>");
                                details.row8Col2 = thirdTrimmed;
                                // Last of the four row 8 cells; the length check in the guard
                                // keeps index 3 in range.
                                String fourthValue = rows.get(8)[3];
                                int fourthEnd = fourthValue.length() - 1;
                                int fourthStart = 0;
                                boolean fourthStartFound = false;
                                while (fourthStart <= fourthEnd) {
                                    boolean fourthIsSpace = Intrinsics.compare(fourthValue.charAt(!fourthStartFound ? fourthStart : fourthEnd), 32) <= 0;
                                    if (!fourthStartFound) {
                                        if (!fourthIsSpace) {
                                            fourthStartFound = true;
                                        } else {
                                            fourthStart++;
                                        }
                                    } else if (!fourthIsSpace) {
                                        break;
                                    } else {
                                        fourthEnd--;
                                    }
                                }
                                String fourthTrimmed = fourthValue.subSequence(fourthStart, fourthEnd + 1).toString();
                                Intrinsics.checkNotNullParameter(fourthTrimmed, "<set-?>");
                                details.row8Col3 = fourthTrimmed;
                            }
                            // Only reached with a non-empty row list, so every CountryDetails
                            // added below has its row 0 values set.
                            countryDetails = details;
                        }
                        // A null here means the CSV produced no rows, and such countries are left
                        // out of the list passed to ColorSaver.
                        if (countryDetails != null) {
                            detailsList.add(countryDetails);
                        }
                    }
                }
                // Read once, after every region has been processed, so the view model is used only
                // after all files have been read. The getClass call dereferences it, so a null
                // view model fails here before anything is launched.
                RanksViewModel ranksViewModel = (RanksViewModel) holder.ranksViewModel;
                ranksViewModel.getClass();
                // Runs ColorSaver with the collected list on the IO dispatcher inside the view
                // model's scope, which ties the work to that view model's lifetime and cancels it
                // along with the scope. CoroutineStart.DEFAULT schedules the job without waiting
                // for it. invokeOnCompletion attaches StartupStepHandler with 26 and the holder,
                // and it runs once the job ends, whether the job completed, failed or was
                // cancelled. The list is passed by reference and is not touched again here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ranksViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ColorSaver(ranksViewModel, detailsList, null)).invokeOnCompletion(new StartupStepHandler(26, holder));
                // Returns at once without waiting for the launched job, so this branch never
                // suspends and the upstream flow can emit again while the save is still running.
                return Unit.INSTANCE;
            }
            case 1: {
                // Passes the emitted value as a list to an ItemPathCollector with mode 1, then
                // collects the view model's countries flow into it using the caller's
                // continuation. This emit therefore lasts as long as that collection runs.
                Object result = ((RanksViewModel) this.holder.ranksViewModel).countriesFlow().collect(new ItemPathCollector(this.holder, (List) obj, 1), continuation);
                // The suspension marker must go back unchanged so the caller's state machine knows
                // to wait for resumption. Any other result means collection finished, and the
                // branch reports Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Same as branch 1, except the ItemPathCollector gets mode 2. This path also
                // handles every switching_field other than 0 and 1.
                Object result = ((RanksViewModel) this.holder.ranksViewModel).countriesFlow().collect(new ItemPathCollector(this.holder, (List) obj, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
