/*
 * Builds a price chart view from the series table held in a ChartSettings object. A show method
 * stores the settings and calls splitValuesFromResponse, which runs once per instance and pulls
 * the price, volume and date arrays plus every non-zero extra series into indicatorKeyValues.
 * handleChartSettings then turns a scaled copy of the settings into the main renderer, works out
 * margins, point spacing and date formats, builds the main chart, an optional volume chart and a
 * DotexChartView, and adds them to the layouts. It then replays the configured indicators through
 * addIndicator, which draws inline ones on the view and appends outline ones as extra charts.
 * Volume and outline renderers copy geometry from mainChartRenderer, so it must be fully set up
 * first.
 */
package com.solnonex.xtschart.chart.draw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnonex.xtschart.chart.AbstractChart;
import com.solnonex.xtschart.chart.CandleOHLCChart;
import com.solnonex.xtschart.chart.LineChart;
import com.solnonex.xtschart.chart.NotifyChartData;
import com.solnonex.xtschart.chart.OutlineChart;
import com.solnonex.xtschart.chart.VolumeBarChart;
import com.solnonex.xtschart.chart.dataset.BuildDataSet;
import com.solnonex.xtschart.chart.dataset.XYMultipleSeriesDataset;
import com.solnonex.xtschart.chart.scroll.ChartInterceptScrollView;
import com.solnonex.xtschart.chart.settings.ChartSettings;
import com.solnonex.xtschart.chart.tools.CalculatePoints;
import com.solnonex.xtschart.chart.util.DotexChartLogger;
import com.solnonex.xtschart.chart.util.MathHelper;
import com.solnonex.xtschart.chart.xml.IndicatorData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

public class DrawChart extends BuildDataSet {

	/**
	 * Must be an Activity: the constructor casts it to read the window's display metrics.
	 */
	public final Context context;
	/**
	 * The price arrays are filled by splitValuesFromResponse; a non-null openValues marks the data
	 * as already parsed.
	 */
	public double[] openValues;
	public double[] highValues;
	public double[] lowValues;
	public double[] closeValues;
	public double []volumeValues;
	public String[] dateValues;
	public final List<double[]> streamValues = new ArrayList<double[]>();
	/**
	 * seriesValues and seriesName are parallel lists, rebuilt on each handleChartSettings call:
	 * one close series for line and area types, or open, high, low, close for OHLC and candle
	 * types.
	 */
	public final List<double[]> seriesValues = new ArrayList<double[]>();
	public final ArrayList<String> seriesName = new ArrayList<String>();
	/**
	 * One parsed Date per row that parsed successfully, in row order; it feeds x labels and every
	 * dataset built here.
	 */
	public final ArrayList<Date> date = new ArrayList<Date>();
	/**
	 * Row count, taken from the open array's length.
	 */
	public int length;
	public AbstractChart mChart = null;
	public float chartWidth;
	public float chartHeight;
	public DateFormat formatter;
	public final TextView legendTextView;
	public final LinearLayout chartLayout;
	/**
	 * Milliseconds in one day (24 × 60 × 60 × 1000), used to test whether the data spans more than
	 * three days.
	 */
	public final long DAY = 86400000;


	public DotexChartListener.onDoubleTapListener doubleTapListener;
	public DotexChartListener.onLongClickListener longClickListener;
	public DotexChartListener.onPanningListener panningListener;
	public DotexChartListener.onSingleTapListener singleTapListener;
	public DotexChartListener.onNotifyListener notifyListener;
	public final NotifyChartData notifyChartData;

	public ChartSettings chartSettings;
	/**
	 * multipleRenderer and multipleCharts stay index-aligned: the main chart is at index 0, then
	 * volume if shown, then each outline indicator in the order it was added.
	 */
	public final ArrayList<ChartSettings> multipleRenderer = new ArrayList<ChartSettings>();
	public final ArrayList<AbstractChart> multipleCharts = new ArrayList<AbstractChart>();

	public DotexChartView chartView;
	/**
	 * Indicator inputs take the form name:param:param; addIndicator converts commas to this
	 * separator first.
	 */
	public final String VALUE_SEPERATOR = ":";
	public final String INLINE = "inline";
	/**
	 * Font colours for inline indicator legend labels, picked by indicatorIndex; once the index
	 * passes the last entry, the first colour is reused.
	 */
	public final int[] INLINE_IND_COLORS = new int[]{
			-6592949,
			-8269056,
			-6207251,
			-10052353,
			-16725143,
			-35528,
			-16727365,
			-6710887,
			-46851,
			-19456,
			-16730816,
			-16735489
	};

	/**
	 * Number of inline indicators labelled since the last redraw, used to choose the next legend
	 * colour.
	 */
	public int indicatorIndex = 0;
	/**
	 * Indicator definitions keyed by exact name, with IndicatorData values; it stays null unless
	 * the chart data carries extra series.
	 */
	public Hashtable indicatorHashtable;

	public ChartSettings mainChartRenderer;
	public AbstractChart volumeChart;
	public ChartSettings volumeChartRenderer;
	public final XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	/**
	 * Every non-price series whose range is not all zero, keyed by its raw key; indicators find
	 * their outputs here as output key plus parameters.
	 */
	public Hashtable<String,double[]> indicatorKeyValues;

	public final DisplayMetrics displaymetrics;
	/**
	 * Display density, used to turn the dp sizes in the settings into pixels.
	 */
	public final float scale ;
	/**
	 * The last height applied to the chart layout; it starts at -1 so the first reported height is
	 * always applied.
	 */
	public int oldHeight = -1;
	/**
	 * Comma-joined list of indicator inputs that could not be drawn during the current redraw,
	 * reported through indicatorMissingListener.
	 */
	public String missedIndicators =null;
	public DotexChartListener.onRemoveIndicatorListener removeIndicatorListener;
	public DotexChartListener.onIndicatorMissingListener indicatorMissingListener;

	public DrawChart(Context context)
	{
		this.context = context;
		notifyChartData = new NotifyChartData();

		//Set Vertical Layout to Chart
		this.chartLayout = new LinearLayout(context);
		this.chartLayout.setOrientation(LinearLayout.VERTICAL);
		// Replaces the list held on the DotexChartView class itself, which all chart views share.
		DotexChartView.removeList = new ArrayList<>();

		// to get phone dimensions
		displaymetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(displaymetrics);

		//Find Scale of chart
		this.scale =  this.context.getResources().getDisplayMetrics().density;

		indicatorIndex = 0;

		this.legendTextView = new TextView(context);
	}

	/**
	 * Show Candle Stick Chart View
	 * @param chartSettings: ChartSettings
	 * @param chartLayout: LinearLayout
	 * @param LineColor: Color
	 * @param BgColor: Color
	 */
	public void showCandleStickChart(ChartSettings chartSettings,
									 LinearLayout chartLayout,
									 int LineColor,
									 int BgColor)
	{
		this.chartSettings = chartSettings;
		// The arrays are parsed only once per instance; a later settings object with different
		// chart data does not replace them.
		if(!splitValuesFromResponse(chartLayout))
		{
			return;
		}

		handleChartSettings(chartLayout, LineColor,BgColor, ChartConstants.ChartType.CandleStickChart);
	}


	/**
	 * Show OHLC Chart View
	 * @param chartSettings: ChartSettings
	 * @param chartLayout: LinearLayout
	 * @param LineColor: Color
	 * @param BgColor: Color
	 */
	public void showOHLCChart(ChartSettings chartSettings,
							  LinearLayout chartLayout,
							  int LineColor,
							  int BgColor)
	{
		this.chartSettings = chartSettings;
		if(!splitValuesFromResponse(chartLayout))
		{
			return;
		}
		handleChartSettings(chartLayout, LineColor,BgColor, ChartConstants.ChartType.OHLCChart);
	}


	/**
	 * Show Line Chart View
	 * @param chartSettings: ChartSettings
	 * @param chartLayout: LinearLayout
	 * @param LineColor: Color
	 */
	public void showLineChart(ChartSettings chartSettings,LinearLayout chartLayout, int LineColor)
	{

		this.chartSettings = chartSettings;
		if(!splitValuesFromResponse(chartLayout))
		{
			return;
		}
		// A line chart has no fill, so 0 is passed as the background colour.
		handleChartSettings(chartLayout, LineColor,0, ChartConstants.ChartType.LineChart);
	}


	/**
	 * Show Area Chart View
	 * @param chartSettings: ChartSettings
	 * @param chartLayout: LinearLayout
	 * @param LineColor: Color
	 * @param BgColor: Color
	 */
	public void showAreaChart(ChartSettings chartSettings,LinearLayout chartLayout, int LineColor, int BgColor)
	{
		this.chartSettings = chartSettings;
		if(!splitValuesFromResponse(chartLayout))
		{
			return;
		}
		handleChartSettings(chartLayout,  LineColor,BgColor, ChartConstants.ChartType.AreaChart);
	}

	/**
	 * Show Cross Hairs on chart
	 * @param chartSettings
	 */
	public void showCrossHairs(ChartSettings chartSettings)
	{
		this.chartSettings = chartSettings;
		// Only takes effect once handleChartSettings has created a view; before that, the flag is
		// only stored with the settings.
		if(chartView!=null)
		{
			chartView.setCrossHairs(chartSettings.isShowCrossHairs());
		}
	}


	/**
	 * Needs parsed series and loaded definitions. For "MACD,12,26" the name is MACD and the
	 * parameter value is 12:26. It returns false only for missing data or an unknown name; missing
	 * outputs are recorded inside the create methods and it still returns true.
	 */
	public final boolean addIndicator(String indicatorInput)
	{
		if(indicatorKeyValues==null || indicatorKeyValues.size() == 0 || indicatorHashtable==null)
		{
			DotexChartLogger.logError("Indicators not available || Indicator Hashtable null || Values are not splitted.");
			return false;
		}

		// Accepts both comma- and colon-separated parameters by normalising to the colon.
		indicatorInput = indicatorInput.replaceAll(",", VALUE_SEPERATOR);
		String indicatorName = indicatorInput.split(VALUE_SEPERATOR)[0];
		String indicatorInputValue = indicatorInput.contains(VALUE_SEPERATOR)?indicatorInput.substring(indicatorInput.indexOf(VALUE_SEPERATOR)+1):"";

		DotexChartLogger.logMsg("Indicator Name="+indicatorName);
		DotexChartLogger.logMsg("Indicator Input Value="+indicatorInputValue);

		// The name lookup is case-sensitive, because getIndicatorDetails uses the Hashtable key
		// directly.
		IndicatorData indicatorData = getIndicatorDetails(indicatorHashtable, indicatorName);
		if(indicatorData==null)
		{
			return false;
		}


		//Get Output Plot Type
		if(isInlineIndicator(indicatorData))
		{
			//Create In-Line Indicator
			createInlineIndicator(indicatorData,indicatorInput);
		}
		else
		{
			//Create Outline Indicator
			createOutlineIndicator(indicatorData,indicatorInput);

		}

		return true;
	}


	/**
	 * Does nothing until a main chart exists. The indicator is drawn on the main view and labelled
	 * in the legend text view.
	 */
	public final void createInlineIndicator(IndicatorData indicatorData,String rawIndicatorInput)
	{
		if(mChart!=null)
		{
			mainChartRenderer.setIndicatorType(ChartConstants.ChartIndicatorType.INLINE);

			// Unlike addIndicator, this keeps the leading separator: "SMA:20" gives ":20", so an
			// output key SMA becomes the lookup key SMA:20.
			String indicatorInputValue = rawIndicatorInput.contains(VALUE_SEPERATOR)? rawIndicatorInput.substring (rawIndicatorInput.indexOf(VALUE_SEPERATOR)) :"";
			// Builds an HTML font label such as BB(20,2) from "BB:20:2", where the parameter text
			// drops its leading colon and colons become commas.
			String indicatorLabel = "<font color=" + (this.indicatorIndex>= INLINE_IND_COLORS.length ? INLINE_IND_COLORS[0]: INLINE_IND_COLORS[this.indicatorIndex]) + ">" + rawIndicatorInput.split(VALUE_SEPERATOR)[0]   + ( (indicatorInputValue.length()>0)? "("+ indicatorInputValue.substring(1).replace(VALUE_SEPERATOR,","  ) +")" : indicatorInputValue )  + "</font>";
			this.indicatorIndex++;
			this.legendTextView.append(Html.fromHtml(new StringBuilder().append("&nbsp;&nbsp;").append(indicatorLabel).toString()));
			if(chartSettings.getTypeface()!=null){legendTextView.setTypeface(chartSettings.getTypeface());}
			// Records the raw input on the main renderer.
			mainChartRenderer.setIndicatorKeyValue(rawIndicatorInput);

			// Outputs found before the first missing one are already on the view; the first
			// missing output records the indicator once and stops the loop.
			for (String outputKey : indicatorData.getOutputKey()) {

				outputKey = outputKey + (indicatorInputValue);
				boolean isAdded = indicatorKeyValues.containsKey(outputKey);

				if(!isAdded)
				{
					if (missedIndicators != null)
					{
						missedIndicators = missedIndicators + ", " + indicatorData.getName() + VALUE_SEPERATOR + indicatorInputValue;
						break;
					} else {
						missedIndicators = indicatorData.getName() + VALUE_SEPERATOR + indicatorInputValue;
						break;
					}
				}

				if(isAdded)
				{
					String legend = outputKey;

					double[] range = indicatorKeyValues.get(legend);
					// Each output series is plotted against the shared date list under its full
					// lookup key.
					chartView.addInlineindicator(date,range,legend);
				}
			}
		}
	}


	/**
	 * Always returns true once the arrays are set. Series are matched by key ignoring case, and
	 * each is assumed to be the array type its key implies.
	 */
	public final boolean splitValuesFromResponse(LinearLayout chartLayout)
	{
		if(openValues!=null){
			return true;
		}

		Hashtable hahtable = chartSettings.getChartData();

		// More than six keys means series beyond open, high, low, close, volume and date are
		// present, so indicator definitions are loaded. With six or fewer, indicatorHashtable
		// keeps its earlier value.
		if(hahtable.size()>6)
		{
			//Add Indicator Check - Check Indicator Xml is set from View Side
			if(chartSettings.getFullIndicatorData()==null)
			{
				//Check - View Side has set Response or not
				if(chartSettings.getIndicatorXMLResponse()!=null){
					//Parse XML Content
					chartSettings.parseXMLContent(chartSettings.getIndicatorXMLResponse());
					indicatorHashtable = chartSettings.getFullIndicatorData();
				}
				// If both XML and JSON responses are set, both are parsed and the table is read
				// again after the JSON parse.
				if(chartSettings.getIndicatorJSONResponse()!=null)
				{
					chartSettings.parseIndicatorJSONContent(chartSettings.getIndicatorJSONResponse());
					indicatorHashtable = chartSettings.getFullIndicatorData();

				}
			}else
			{
				indicatorHashtable = chartSettings.getFullIndicatorData();
			}

		}

		// A fresh table on each parse, so series from earlier data never linger.
		indicatorKeyValues = new Hashtable<String,double[]>();
		for (Enumeration<String> keys = hahtable.keys(); keys.hasMoreElements();)
		{
			String key = keys.nextElement();

			if(key.equalsIgnoreCase("open"))
			{
				openValues = (double[])hahtable.get(key);
			}else if(key.equalsIgnoreCase("high"))
			{
				highValues = (double[])hahtable.get(key);
			}
			else if(key.equalsIgnoreCase("low"))
			{
				lowValues = (double[])hahtable.get(key);
			}
			else if(key.equalsIgnoreCase("close"))
			{
				closeValues = (double[])hahtable.get(key);
			}else if(key.equalsIgnoreCase("volume"))
			{
				volumeValues = (double[])hahtable.get(key);
				double range[] = MathHelper.getMinMaxValue(volumeValues);
				// A volume series whose range values are both zero is kept for the volume chart
				// but not offered as an indicator output.
				if(range[0]==0 && range[1]==0)
				{

				}else
				{
					indicatorKeyValues.put(key,volumeValues);
				}
			}
			else if(key.equalsIgnoreCase("date"))
			{
				dateValues = (String[])hahtable.get(key);
			}
			else
			{
				double range[] = MathHelper.getMinMaxValue((double[])hahtable.get(key));
				if(range[0]==0 && range[1]==0)
				{

				}else
				{
					indicatorKeyValues.put(key,(double[])hahtable.get(key));
				}
			}

		}

		// The date array and the other arrays are indexed up to this length, so each must be at
		// least as long as the open array.
		length = openValues.length;
		//Date Format of the incoming date values
		formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		date.clear();
		for (int i = 0; i < length; i++)
		{
			try {
				// An entry with no space gets " 00:00:00" appended, so a date-only value parses as
				// midnight; the array is updated in place.
				dateValues[i] = (dateValues[i].contains(" "))?dateValues[i]:dateValues[i]+" 00:00:00";
				date.add(formatter.parse(dateValues[i]));
			} catch (ParseException e)
			{

				// If the fallback parse also fails, or any other exception occurs (such as a null
				// entry), the row is skipped and the date list ends up shorter than length.
				try {
					date.add(formatter.parse(dateValues[i]+" 00:00:00"));
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
			}catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return true;
	}

	public final IndicatorData getIndicatorDetails(Hashtable indicatorHashtable, String indicatorName)
	{

		if(indicatorHashtable.containsKey(indicatorName))
		{
			return (IndicatorData)(indicatorHashtable.get(indicatorName));
		}else
		{
			DotexChartLogger.logError(indicatorName + " Indicator Not Exists.");
			return null;
		}


	}

	/**
	 * Only the first output plot type decides; any value other than "inline", compared ignoring
	 * case, is drawn as a separate outline chart.
	 */
	public final boolean isInlineIndicator(IndicatorData indicatorData)
	{
		//Get Output Plot Type
		return (indicatorData.getOutputPlotType().get(0).toString().equalsIgnoreCase(INLINE))  ;
	}

	/**
	 * The colour arguments change meaning with the chart type. For line and area types they are
	 * the line and fill colours; for OHLC and candle types they are the positive and negative
	 * candle colours.
	 */
	public final void handleChartSettings(LinearLayout chartLayout, int LineColor,int BgColor,ChartConstants.ChartType chartType)
	{
		//Initialise linear Layout to blank
		this.chartLayout.removeAllViews();
		// If the caller passes this object's own layout instance, it is used directly and
		// not nested inside itself.
		if(this.chartLayout == chartLayout)
		{
			chartLayout = this.chartLayout;
		}
		chartLayout.removeAllViews();

		//Reset Legend
		legendTextView.setText("");

		//Set Chart Width and Height
		chartWidth = (chartSettings.getChartWidth()==0)?(float)chartLayout.getWidth():(chartSettings.getChartWidth()*scale);
		if(chartSettings.getChartHeight()==0)
		{

			// Inside a ChartInterceptScrollView, the scroll view's height is used instead of the
			// layout's own.
			if(chartLayout.getParent() instanceof ChartInterceptScrollView)
			{
				chartHeight =  (float)((ChartInterceptScrollView)chartLayout.getParent()).getHeight();
			}else
			{
				chartHeight = (float)chartLayout.getHeight();
			}
		}else
		{
			chartHeight = (chartSettings.getChartHeight()*scale);
		}


		DotexChartLogger.logMsg("Chart Height = "+chartHeight);
		DotexChartLogger.logMsg("Chart Width = "+chartWidth);

		if(chartHeight < 1 || chartWidth < 1)
		{
			DotexChartLogger.logError("Chart Width or Height is lesser then 1. Can't proceed further.");
			return;
		}


		//Emptying Series Values
		seriesValues.clear();
		seriesName.clear();

		// Spark and plain line or area types plot only the close series; chart types not listed
		// here leave both lists empty.
		if(chartType == ChartConstants.ChartType.AreaChart || chartType == ChartConstants.ChartType.LineChart || chartType == ChartConstants.ChartType.SparkLineChart || chartType == ChartConstants.ChartType.SparkAreaChart || chartType == ChartConstants.ChartType.SparkLineColoredChart || chartType == ChartConstants.ChartType.SparkAreaColoredChart)
		{
			seriesValues.add(closeValues);
			seriesName.add("close");

		}else if(chartType == ChartConstants.ChartType.OHLCChart || chartType == ChartConstants.ChartType.CandleStickChart)
		{
			seriesValues.add(openValues);
			seriesValues.add(highValues);
			seriesValues.add(lowValues);
			seriesValues.add(closeValues);

			seriesName.add("open");
			seriesName.add("high");
			seriesName.add("low");
			seriesName.add("close");
		}

		try {
			// Works on a copy, so scaling the interval and margins by density does not compound on
			// the caller's settings across redraws.
			mainChartRenderer=chartSettings.deepClone();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(chartSettings.getTypeface()!=null){mainChartRenderer.setTypeface(chartSettings.getTypeface());}

		// The volume chart is hidden when both range values of the volume series are zero.
		double range[] = MathHelper.getMinMaxValue(volumeValues);
		if(range[0]==0 && range[1]==0)
		{
			mainChartRenderer.setShowVolumeChart(false);
		}
		mainChartRenderer.setChartType(chartType);
		mainChartRenderer.setChartWidth(chartWidth);

		//Apply Scale
		mainChartRenderer.setIntervalBtwPoints(mainChartRenderer.getIntervalBtwPoints()*scale);
		// Clears the virtual offset from any earlier redraw before it is recalculated below.
		mainChartRenderer.setVirtualValues(0);

		//Calculating Margins
		Paint paint = new Paint();
		paint.setTextSize(mainChartRenderer.getChartTitleTextSize()*scale);

		if(mainChartRenderer.isShowYLabels() && !mainChartRenderer.isYAxisRightAlign())
		{
			// With Y labels on the left, the pixel width of the sample text at the title text size
			// is added. For example, text measuring 40 px plus a 5 dp margin at density 2 gives 50
			// px.
			mainChartRenderer.setLeftMargin(Math.round(paint.measureText(mainChartRenderer.getTextWidthCalculateText())) +  Math.round(scale * mainChartRenderer.getLeftMargin()));
		}else
		{
			mainChartRenderer.setLeftMargin(Math.round(scale * mainChartRenderer.getLeftMargin()));
		}
		mainChartRenderer.setTopMargin(Math.round(scale * mainChartRenderer.getTopMargin()));

		if(mainChartRenderer.isShowYLabels() && mainChartRenderer.isYAxisRightAlign())
		{
			mainChartRenderer.setRightMargin(Math.round(paint.measureText(mainChartRenderer.getTextWidthCalculateText())) +  Math.round(scale * mainChartRenderer.getRightMargin()));
		}else
		{
			mainChartRenderer.setRightMargin(Math.round(scale * mainChartRenderer.getRightMargin()));
		}
		Rect bounds = new Rect();
		// The height of one letter leaves room for the x labels; spark charts get no bottom
		// margin.
		paint.getTextBounds("a", 0, 1, bounds);
		if(chartType == ChartConstants.ChartType.SparkLineChart|| chartType == ChartConstants.ChartType.SparkAreaChart || chartType == ChartConstants.ChartType.SparkLineColoredChart || chartType == ChartConstants.ChartType.SparkAreaColoredChart)
		{
			mainChartRenderer.setBottomMargin(0);
		}else
		{
			mainChartRenderer.setBottomMargin(bounds.height()+ Math.round(scale * mainChartRenderer.getBottomMargin()));
		}


		//Setting Property
		mainChartRenderer.setxLabelValue(date);

		//Calculate Width
		float availableWidth = 0;
		// For example, a width of 1080 with a 50 px left margin and a 10 px right margin leaves
		// 1020 px for plotting.
		availableWidth = mainChartRenderer.getChartWidth()-mainChartRenderer.getRightMargin()-mainChartRenderer.getLeftMargin();
		mainChartRenderer.setWidth(availableWidth);


		// Only OHLC and candle charts keep padding at both ends; line types run edge to edge.
		if(mainChartRenderer.getChartType() != ChartConstants.ChartType.OHLCChart && mainChartRenderer.getChartType() != ChartConstants.ChartType.CandleStickChart)
		{
			mainChartRenderer.setEndPointSpace(0);
		}
		float intervalBtwPoints = mainChartRenderer.getIntervalBtwPoints();

		// Panning enabled - False and stretching graph to max point selection
		if(chartSettings.isPanningEnabled())
		{
			//calculating width required for line chart
			float calculatedWidth = intervalBtwPoints *(date.size()-1);
			if(calculatedWidth < availableWidth ) // #Adjusting width
			{
				intervalBtwPoints =  (availableWidth - (2 * mainChartRenderer.getEndPointSpace())) / (date.size()-1);
			}
		}else
		{
			intervalBtwPoints =  (availableWidth - (2 * mainChartRenderer.getEndPointSpace())) / (date.size()-1);
		}

		mainChartRenderer.setIntervalBtwPoints(intervalBtwPoints);
		mainChartRenderer.setBaseIntervalBtwPoints(intervalBtwPoints);


		DotexChartLogger.logMsg("Interval Btw 2 Points = "+intervalBtwPoints);


		// Without default zoom-in, x positions are laid out with the fit-all spacing, even though
		// the stored interval may be wider.
		if(mainChartRenderer.isDefaultZoomIn())
		{
			//Calculate Point Locations
			CalculatePoints points = new CalculatePoints();
			points.calculateXPoints(mainChartRenderer, intervalBtwPoints);
		}
		else
		{
			//Calculate Point Locations
			CalculatePoints points = new CalculatePoints();
			points.calculateXPoints(mainChartRenderer, ((availableWidth - (2 * mainChartRenderer.getEndPointSpace())) / (date.size()-1)));
		}


		double maxX = mainChartRenderer.getMaxX();
		// When the laid-out extent is wider than the plot area and the Y axis is on the right, the
		// overflow becomes the starting virtual offset. For example, maxX 1500 and a width of 1020
		// give 480.
		double virtualXValue = (availableWidth < maxX && mainChartRenderer.isYAxisRightAlign() )? (maxX-availableWidth):0;
		mainChartRenderer.setVirtualValues(virtualXValue);

		mainChartRenderer.setMainChart(true);

		mainChartRenderer.setyLabelValue(closeValues);

		// An empty date list fails here, because the first and last dates are read directly.
		String startDate 	= (String) android.text.format.DateFormat.format (mainChartRenderer.getMainChartDateFormat(), date.get(0));
		String endDate   	= (String) android.text.format.DateFormat.format(mainChartRenderer.getMainChartDateFormat(), date.get(date.size()-1));
		try
		{
			// If the first and last dates format to the same text, the header shows one date with
			// HH:mm labels. Otherwise it shows a range, with MM/dd labels when the span exceeds
			// three days (four days apart gives MM/dd; two days gives HH:mm).
			if(startDate.toString().equalsIgnoreCase((endDate).toString()))
			{
				mainChartRenderer.setIntraDate(startDate);
				mainChartRenderer.setDateFormat("HH:mm");
			}else
			{
				mainChartRenderer.setIntraDate(startDate + " - "+ endDate);

				if((date.get(0).getTime() + (3 * DAY)) < date.get(date.size()-1).getTime())
				{
					mainChartRenderer.setDateFormat("MM/dd");
				}else
				{
					mainChartRenderer.setDateFormat("HH:mm");
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Copies the header date back to the caller's settings.
		chartSettings.setIntraDate(mainChartRenderer.getIntraDate());

		//Override Default Date Format
		if(mainChartRenderer.getxLabelDateFormat()!=ChartConstants.XLabelDateFormat.DEFAULT)
		{
			String dateFormatString = mainChartRenderer.getDateFormat();
			switch (mainChartRenderer.getxLabelDateFormat())
			{
				case MONTH_DAY_MMdd:
					dateFormatString = "MM/dd";
					break;
				case HOUR_MINUTES_HHmm:
					dateFormatString = "HH:mm";
					break;
				case MONTH_DAY_YEAR_MMddyyyy:
					dateFormatString = "MM/dd/yyyy";
					break;
				case DAY_MONTH_ddMM:
					dateFormatString = "dd/MM";
					break;
				case DAY_MONTH_YEAR_ddMMyyyy:
					dateFormatString = "dd/MM/yyyy";
					break;
				case HOUR_MINUTES_SECONDS_HHmmss:
					// In Java date patterns, kk counts hours from 1 to 24, so midnight shows as
					// 24.
					dateFormatString = "kk:mm:ss";
					break;
				case MINUTES_SECONDS_mmss:
					dateFormatString = "mm:ss";
					break;
				case MONTH_YEAR_MMyyyy:
					dateFormatString = "MM/yyyy";
					break;
			}
			mainChartRenderer.setDateFormat(dateFormatString);

		}
		DotexChartLogger.logMsg("Date Format = "+ mainChartRenderer.getDateFormat());

		mainChartRenderer.setYAxisValue(seriesValues);

		if(chartType == ChartConstants.ChartType.AreaChart || chartType == ChartConstants.ChartType.LineChart || chartType == ChartConstants.ChartType.SparkLineChart || chartType == ChartConstants.ChartType.SparkAreaChart || chartType == ChartConstants.ChartType.SparkLineColoredChart || chartType == ChartConstants.ChartType.SparkAreaColoredChart)
		{
			mainChartRenderer.setLineColor(LineColor);
			if(chartType == ChartConstants.ChartType.AreaChart || chartType == ChartConstants.ChartType.SparkAreaChart || chartType == ChartConstants.ChartType.SparkAreaColoredChart)
			{
				mainChartRenderer.setFillBelowLine(true);
				mainChartRenderer.setFillBelowLineColor(BgColor);
			}
		}
		else if(chartType == ChartConstants.ChartType.OHLCChart || chartType == ChartConstants.ChartType.CandleStickChart)
		{
			mainChartRenderer.setCandlePositiveColor(LineColor);
			mainChartRenderer.setCandleNegativeColor(BgColor);
		}


		//Set Background color
		mainChartRenderer.setApplyBackgroundColor(true);

		// The volume array goes to the main renderer whether or not the volume chart is shown.
		mainChartRenderer.setVolumeValues(volumeValues);

		//set dataset
		XYMultipleSeriesDataset mDataset = buildDateDataset(date,seriesValues,seriesName);
		mainChartRenderer.setDataset(mDataset);


		if(chartType == ChartConstants.ChartType.LineChart || chartType == ChartConstants.ChartType.AreaChart ||  chartType == ChartConstants.ChartType.SparkLineChart || chartType == ChartConstants.ChartType.SparkAreaChart || chartType == ChartConstants.ChartType.SparkLineColoredChart || chartType == ChartConstants.ChartType.SparkAreaColoredChart)
		{
			// For a chart type not covered here, mChart keeps the chart from the previous call.
			mChart = new LineChart(this.context,mDataset, mainChartRenderer);
		}else if(chartType == ChartConstants.ChartType.CandleStickChart ||chartType == ChartConstants.ChartType.OHLCChart)
		{
			mChart = new CandleOHLCChart(this.context,mDataset, mainChartRenderer);

		}

		//Set Date
		if(chartSettings.isShowDate())
		{
			this.legendTextView.setTextColor(this.chartSettings.getDateTextColor());
			// The header is the range date plus the renderer's legend, with a trailing ", "
			// trimmed. Inline indicator labels are appended to this same view later.
			String text = mainChartRenderer.getIntraDate()+ " "+ mainChartRenderer.getLegend() + " ";
			if(text.endsWith(", "))
			{
				text = text.substring(0,text.length()-2);
			}
			this.legendTextView.setText(Html.fromHtml(text));
			this.legendTextView.setPadding(15, 0, 0, 0);
			this.legendTextView.setTextSize(mainChartRenderer.getDateFontSize());
			if(chartSettings.getTypeface()!=null){legendTextView.setTypeface(chartSettings.getTypeface());}
			this.chartLayout.addView(this.legendTextView);

			// The legend's line height is taken from the chart height, so the legend and chart
			// together fit the measured space.
			chartHeight = chartHeight - this.legendTextView.getLineHeight();
		}

		mainChartRenderer.setChartHeight(chartHeight);

		// When charts are joined and volume is shown, the main chart hides its x labels.
		if(chartSettings.isJoinCharts() && mainChartRenderer.isShowVolumeChart())
		{
			mainChartRenderer.setShowXLabels(false);
		}


		if(mainChartRenderer.isShowVolumeChart())
		{

			// Must run after the main renderer's margins, interval and chart type are set, because
			// the volume renderer copies them.
			drawVolumeChart();
		}

		// Rebuilt on each redraw, so charts from an earlier call are dropped.
		multipleRenderer.clear();
		multipleCharts.clear();

		multipleRenderer.add(mainChartRenderer);
		multipleCharts.add(mChart);

		if(mainChartRenderer.isShowVolumeChart())
		{
			multipleRenderer.add(volumeChartRenderer);
			multipleCharts.add(volumeChart);
		}


		// The callback resizes the chart layout only when the reported height differs from the
		// last one applied.
		chartView = new DotexChartView(context,multipleCharts,multipleRenderer,chartHeight,chartWidth,new DotexChartListener.onHeightChangeListener() {
			@Override
			public void onHeightChange(int height) {
				if(oldHeight != height){
					//update height of chart layout
					DrawChart.this.chartLayout.setLayoutParams(new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, height));
					oldHeight = height;
				}
			}
		});
		// Listeners assigned after this point reach the view only on the next redraw; panning
		// alone can be updated live through setOnPanningTapListener.
		chartView.setOnLongPressListener(this.longClickListener);
		chartView.setOnDoubleTapListener(this.doubleTapListener);
		chartView.setOnSingleTapListener(this.singleTapListener);
		chartView.setOnRemoveIndicatorListener(this.removeIndicatorListener);
		chartView.setOnNotifyListener(this.notifyListener);
		chartView.setOnPanningListener(panningListener);



		this.chartLayout.addView(chartView);

		// When the caller passes a different layout, the internal layout is nested inside it.
		if(this.chartLayout != chartLayout)
		{
			chartLayout.addView(this.chartLayout);
		}

		// Indicators are replayed only after the view exists, because inline ones draw straight
		// onto it; the missed list and colour index reset first.
		missedIndicators = null;
		//Add Indicators
		indicatorIndex = 0;
		for(String indicator: chartSettings.getIndicatorNameAndValues())
		{
			// Inputs rejected outright are recorded whole here; indicators with missing outputs
			// were already recorded inside the create methods.
			if(!addIndicator(indicator))
			{
				if (missedIndicators != null)
				{
					missedIndicators = missedIndicators + ", " + indicator;
				} else {
					missedIndicators = indicator;
				}
			}
		}
		// The listener receives one comma-joined list per redraw, and only when something was
		// missed.
		if(missedIndicators!=null && indicatorMissingListener!=null)
		{
			indicatorMissingListener.onIndicatorMissing(missedIndicators);
		}

	}

	public void setOnPanningTapListener(DotexChartListener.onPanningListener listener)
	{
		this.panningListener = listener;
		if(this.chartView!=null)
		{
			chartView.setOnPanningListener(listener);
		}
	}

	/*** Common Data Transfer
	 * @param chartSettings:ChartSettings ***/
	public final void setCommonMethods(ChartSettings chartSettings)
	{
		 chartSettings.setxAxisPositions(mainChartRenderer.getxAxisPositions());
		 chartSettings.setVirtualValues(mainChartRenderer.getVirtualValues());


		//Set Common Data
		notifyChartData.setVirtualValues(mainChartRenderer.getVirtualValues());
		if(notifyListener!=null)
		{
			notifyListener.onNotifyData(notifyChartData);
		}

		chartSettings.setLeftMargin(mainChartRenderer.getLeftMargin());
		chartSettings.setTopMargin(mainChartRenderer.getTopMargin());
		chartSettings.setRightMargin(mainChartRenderer.getRightMargin());
		chartSettings.setBottomMargin(mainChartRenderer.getBottomMargin());
		chartSettings.setWidth(mainChartRenderer.getWidth());
		chartSettings.setDateFormat(mainChartRenderer.getDateFormat());
		chartSettings.setIntervalBtwPoints(mainChartRenderer.getIntervalBtwPoints());
		chartSettings.setMaxX(mainChartRenderer.getMaxX());
	}

	/**
	 * Builds a single-series bar chart of the volume array on a fresh copy of the settings, with
	 * grids off and the chart type and candle colours taken from the main renderer.
	 */
	public final void drawVolumeChart()
	{
		try {
			volumeChartRenderer=chartSettings.deepClone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(chartSettings.getTypeface()!=null){volumeChartRenderer.setTypeface(chartSettings.getTypeface());}

		volumeChartRenderer.setShowXGrid(false);
		volumeChartRenderer.setShowYGrid(false);
		volumeChartRenderer.setxLabelValue(date);
		volumeChartRenderer.setyLabelValue(volumeValues);
		volumeChartRenderer.setChartType(mainChartRenderer.getChartType());
		volumeChartRenderer.setCandlePositiveColor(mainChartRenderer.getCandlePositiveColor());
		volumeChartRenderer.setCandleNegativeColor(mainChartRenderer.getCandleNegativeColor());

		volumeChartRenderer.setChartTitle(chartSettings.getVolumeTitle());
		volumeChartRenderer.setIndicatorLabel("volume");

		//Common Method to Send Values to Volume Chart
		setCommonMethods(volumeChartRenderer);

		List<double[]> values = new ArrayList<double[]>();
		values.add(volumeValues);
		volumeChartRenderer.setYAxisValue(values);

		ArrayList<String> keyValues = new ArrayList<String>();
		keyValues.add("volume");
		//Build DataSet
		XYMultipleSeriesDataset mDataset = buildDateDataset(date,values,keyValues);
		volumeChart = new VolumeBarChart(this.context,mDataset, volumeChartRenderer);
	}


	/**
	 * Starts from a default ChartSettings, which is used only if cloning fails. The new chart is
	 * appended after the main and volume charts, to the same list objects the view was created
	 * with.
	 */
	public final void createOutlineIndicator(IndicatorData indicatorData,String indicatorInput)
	{
		ChartSettings indicatorChartRenderer = new ChartSettings();
		try {
			indicatorChartRenderer=chartSettings.deepClone();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(chartSettings.getTypeface()!=null){indicatorChartRenderer.setTypeface(chartSettings.getTypeface());}
		//Check - if Volume Chart Not Available
		if(!mainChartRenderer.isShowVolumeChart() )
		{
			mainChartRenderer.setShowXLabels(false);
		}

		indicatorChartRenderer.setxLabelValue(date);
		indicatorChartRenderer.setShowXGrid(false);
		indicatorChartRenderer.setShowYGrid(false);

		//Common Method to Send Values to Indicator Chart
		setCommonMethods(indicatorChartRenderer);

		indicatorChartRenderer.setChartTitle(chartSettings.getVolumeTitle());

		indicatorChartRenderer.setIndicatorType(ChartConstants.ChartIndicatorType.OUTLINE);
		// For "RSI:14" the label becomes RSI(14); with no parameters it is just the name.
		String indicatorInputValue = indicatorInput.split(VALUE_SEPERATOR)[0];
		String indValues = indicatorInput.contains(VALUE_SEPERATOR)?indicatorInput.substring(indicatorInput.indexOf(VALUE_SEPERATOR)+1):"";

		if(indValues.length()>0)
		{
			indicatorInputValue += "("+ indValues.replaceAll(VALUE_SEPERATOR,","  )+")";
		}
		indicatorChartRenderer.setIndicatorLabel(indicatorInputValue);
		indicatorChartRenderer.setIndicatorKeyValue(indicatorInput);

		ArrayList<String> keyValues = new ArrayList<String>();
		List<double[]> values = new ArrayList<double[]>();
		values.clear();

		for (String outputPlot : indicatorData.getOutputKey())
		{
			// The lookup key is the output key plus the parameters, for example RSI:14. An output
			// named volume is looked up bare, so it matches the raw volume series.
			String computedOutputPlot = (indValues.length()>0) ? outputPlot + VALUE_SEPERATOR + indValues : outputPlot;
			computedOutputPlot = (outputPlot.equalsIgnoreCase("volume"))?outputPlot:computedOutputPlot;
			boolean isAdded = indicatorKeyValues.containsKey(computedOutputPlot);
			// The first missing output records the indicator and stops the loop; outputs found
			// before it are still drawn.
			if(!isAdded)
			{
				if(missedIndicators!=null)
				{
					missedIndicators = missedIndicators + ", "+ indicatorData.getName() + VALUE_SEPERATOR + indValues;
				}else{
					missedIndicators = indicatorData.getName() + VALUE_SEPERATOR + indValues;
				}
				break;
			}
			else if(isAdded)
			{
				keyValues.add(computedOutputPlot);
				values.add(indicatorKeyValues.get(computedOutputPlot));
			}
		}

		// No chart is added when not even the first output was found.
		if(values.size() < 1)
		{
			DotexChartLogger.logError("No Output available for " + indicatorInputValue);
			return;
		}

		indicatorChartRenderer.setYAxisValue(values);

		XYMultipleSeriesDataset mDataset = buildDateDataset(date,values,keyValues);

		AbstractChart oChart = new OutlineChart(this.context,mDataset, indicatorChartRenderer);

		multipleCharts.add(oChart);
		multipleRenderer.add(indicatorChartRenderer);

	}

}
