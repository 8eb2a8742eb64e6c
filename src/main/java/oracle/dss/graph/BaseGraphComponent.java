package oracle.dss.graph;

import java.util.HashMap;

import oracle.dss.dataView.BaseComponentXML;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.presutil.PresUtils;

/**
 * An internal base class for graph and chart components.  This class should
 * not be used by application developers.
 */
public abstract class BaseGraphComponent extends BaseComponentXML {

    // BaseComponent.put constants

    /**
     * A procedural graph constant
     */
    public final static int DY2_TRUE = 1;
    /**
     * A procedural graph constant
     */
    protected final static String dy2_true = "DY2_TRUE";
    /**
     * A procedural graph constant
     */
    public final static int DY2_FALSE = 0;
    /**
     * A procedural graph constant
     */
    protected final static String dy2_false = "DY2_FALSE";
    /**
     * A procedural graph constant
     */
    public final static int DY2_AUTO_ASSIGN = 2;
    /**
     * A procedural graph constant
     */
    protected final static String dy2_auto_assign = "DY2_AUTO_ASSIGN";

    /**
     * A procedural graph constant
     */
    public final static int FP_SM_DIAG_UP_LT = 0;
    /**
     * A procedural graph constant
     */
    public final static int FP_SM_CHECK = 1;
    /**
     * A procedural graph constant
     */
    public final static int FP_SM_DIAG_UP_RT = 2;
    /**
     * A procedural graph constant
     */
    public final static int FP_SM_TRIANGLE_CHECK = 3;
    /**
     * A procedural graph constant
     */
    public final static int FP_SM_CROSSHATCH = 4;
    /**
     * A procedural graph constant
     */
    public final static int FP_SM_DIAMOND_CHECK = 5;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_DIAG_UP_LT = 6;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_CHECK = 7;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_DIAG_UP_RT = 8;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_TRIANGLE_CHECK = 9;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_CROSSHATCH = 10;
    /**
     * A procedural graph constant
     */
    public final static int FP_LG_DIAMOND_CHECK = 11;
    /**
     * A procedural graph constant
     */
    public final static int FP_MAX = 11;

    /**
     * A procedural graph constant
     */
    public final static int FS_PLAIN = 0;
    /**
     * A procedural graph constant
     */
    protected final static String fs_plain = "FS_PLAIN";
    /**
     * A procedural graph constant
     */
    public final static int FS_ITALIC = 1;
    /**
     * A procedural graph constant
     */
    protected final static String fs_italic = "FS_ITALIC";
    /**
     * A procedural graph constant
     */
    public final static int FS_BOLD = 2;
    /**
     * A procedural graph constant
     */
    protected final static String fs_bold = "FS_BOLD";
    /**
     * A procedural graph constant
     */
    public final static int FS_ITALIC_BOLD = 3;
    /**
     * A procedural graph constant
     */
    protected final static String fs_italic_bold = "FS_ITALIC_BOLD";
    /**
     * A procedural graph constant
     */
    public final static int FS_UNDERLINE = 4;
    /**
     * A procedural graph constant
     */
    protected final static String fs_underline = "FS_UNDERLINE";
    /**
     * A procedural graph constant
     */
    public final static int FS_ITALIC_UNDERLINE = 5;
    /**
     * A procedural graph constant
     */
    protected final static String fs_italic_underline = "FS_ITALIC_UNDERLINE";
    /**
     * A procedural graph constant
     */
    public final static int FS_BOLD_UNDERLINE = 6;
    /**
     * A procedural graph constant
     */
    protected final static String fs_bold_underline = "FS_BOLD_UNDERLINE";
    /**
     * A procedural graph constant
     */
    public final static int FS_BOLD_ITALIC_UNDERLINE = 7;
    /**
     * A procedural graph constant
     */
    protected final static String fs_bold_italic_underline = "FS_BOLD_ITALIC_UNDERLINE";

    /**
     * A procedural graph constant
     */
    public final static int FT_COLOR = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ft_color = "FT_COLOR";
    /**
     * A procedural graph constant
     */
    public final static int FT_GRADIENT = 2;
    /**
     * A procedural graph constant
     */
    protected final static String ft_gradient = "FT_GRADIENT";
    /**
     * A procedural graph constant
     */
    public final static int FT_TEXTURE = 3;
    /**
     * A procedural graph constant
     */
    protected final static String ft_texture = "FT_TEXTURE";
    /**
     * A procedural graph constant
     */
    public final static int FT_PATTERN = 4;

    /**
     * A procedural graph constant
     */
    public final static int GD_RIGHT = 1;
    /**
     * A procedural graph constant
     */
    protected final static String gd_right = "GD_RIGHT";
    /**
     * A procedural graph constant
     */
    public final static int GD_LEFT = 2;
    /**
     * A procedural graph constant
     */
    protected final static String gd_left = "GD_LEFT";
    /**
     * A procedural graph constant
     */
    public final static int GD_DOWN = 3;
    /**
     * A procedural graph constant
     */
    protected final static String gd_down = "GD_DOWN";
    /**
     * A procedural graph constant
     */
    public final static int GD_UP = 4;
    /**
     * A procedural graph constant
     */
    protected final static String gd_up = "GD_UP";
    /**
     * A procedural graph constant
     */
    public final static int GD_DOWN_LEFT = 5;
    /**
     * A procedural graph constant
     */
    public final static int GD_DIAGONAL_45 = 5;
    /*
     * A procedural graph constant
     */
    public final static int GD_UP_LEFT = 6;
    /*
     * A procedural graph constant
     */
    protected final static String gd_up_left = "GD_UP_LEFT";
    /*
     * A procedural graph constant
     */
    public final static int GD_DOWN_RIGHT = 7;
    /*
     * A procedural graph constant
     */
    public final static int GD_DIAGONAL_135 = 7;

    /*
     * A procedural graph constant
     */
    public final static int GD_UP_RIGHT = 8;
    /*
     * A procedural graph constant
     */
    public final static int GD_RADIAL = 9;
    /*
     * A procedural graph constant
     */
    public final static int GD_RADIAL_TOP_LEFT = 10;
    /*
     * A procedural graph constant
     */
    public final static int GD_RADIAL_TOP_RIGHT = 11;
    /*
     * A procedural graph constant
     */
    public final static int GD_RADIAL_BOTTOM_LEFT = 12;
    /*
     * A procedural graph constant
     */
    public final static int GD_RADIAL_BOTTOM_RIGHT = 13;
    /**
     * A procedural graph constant
     */
    protected final static String gd_down_left = "GD_DOWN_LEFT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_radial = "GD_RADIAL";
    /**
     * A procedural graph constant
     */
    protected final static String gd_down_right = "GD_DOWN_RIGHT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_up_right = "GD_UP_RIGHT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_radial_top_right = "GD_RADIAL_TOP_RIGHT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_radial_bottom_right = "GD_RADIAL_BOTTOM_RIGHT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_radial_top_left = "GD_RADIAL_TOP_LEFT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_radial_bottom_left = "GD_RADIAL_BOTTOM_LEFT";
    /**
     * A procedural graph constant
     */
    protected final static String gd_diagonal_45 = "GD_DIAGONAL_45";
    /**
     * A procedural graph constant
     */
    protected final static String gd_diagonal_135 = "GD_DIAGONAL_135";

    /**
     * A procedural graph constant.
     * Paints a tick or subtick mark on the axis.
     */
    public final static int GS_GRID = 0;
    /**
     * A procedural graph constant.
     * Extends axis lines horizontally or vertically, depending on whether the
     * tick marks are on a Y or an X axis.
     */
    public final static int GS_EXTENDED = 1;
    /**
     * A procedural graph constant.
     * Paints the tick marks inside the axis of the plot area.
     */
    public final static int GS_IN = 2;
    /**
     * A procedural graph constant.
     * Paints the tick marks outside of the axis of the plot area.
     */
    public final static int GS_OUT = 3;
    /**
     * A procedural graph constant.
     * Paints a wide <code>N</code>- or <code>S</code>-shaped tick mark for X
     * axes. Paints a wide <code>E</code>- or <code>W</code>-shaped tick mark
     * for Y axes.
     */
    public final static int GS_SPAN = 4;
    /**
     * A procedural graph constant.
     * Automatically chooses regular (cross-shaped) tick marks (<code>GS_GRID</code>)
     * and the placement of axis lines (<code>LO_AUTOMATIC</code>).
     */
    public final static int GS_AUTOMATIC = 5;
    /**
     * A procedural graph constant.
     * Does not show tick marks on the axis.
     */
    public final static int GS_NONE = 6;
    /**
     * A procedural graph constant
     */
    protected final static String gs_automatic = "GS_AUTOMATIC";
    /**
     * A procedural graph constant
     */
    protected final static String gs_grid = "GS_GRID";
    /**
     * A procedural graph constant
     */
    protected final static String gs_extended = "GS_EXTENDED";
    /**
     * A procedural graph constant
     */
    protected final static String gs_in = "GS_IN";
    /**
     * A procedural graph constant
     */
    protected final static String gs_out = "GS_OUT";
    /**
     * A procedural graph constant
     */
    protected final static String gs_span = "GS_SPAN";
    /**
     * A procedural graph constant
     */
    protected final static String gs_none = "GS_NONE";

    /**
     * A procedural graph constant
     */
    public final static int LD_VALUE = 0;
    /**
     * A procedural graph constant
     */
    protected final static String ld_value = "LD_VALUE";
    /**
     * A procedural graph constant
     */
    public final static int LD_PERCENT = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ld_percent = "LD_PERCENT";
    /**
     * A procedural graph constant
     */
    public final static int LD_TEXT = 2;
    /**
     * A procedural graph constant
     */
    protected final static String ld_text = "LD_TEXT";
    /**
     * A procedural graph constant
     */
    public final static int LD_TEXT_PERCENT = 3;
    /**
     * A procedural graph constant
     */
    protected final static String ld_text_percent = "LD_TEXT_PERCENT";
    /**
     * A procedural graph constant
     */
    public final static int LD_TEXT_VALUE = 4;
    /**
     * A procedural graph constant
     */
    protected final static String ld_text_value = "LD_TEXT_VALUE";

    /**
     * A procedural graph constant
     */
    public final static int LO_AUTOMATIC = 2;
    /**
     * A procedural graph constant
     */
    protected final static String lo_automatic = "LO_AUTOMATIC";
    /**
     * A procedural graph constant
     */
    public final static int LO_HORIZONTAL = 1;
    /**
     * A procedural graph constant
     */
    protected final static String lo_horizontal = "LO_HORIZONTAL";
    /**
     * A procedural graph constant
     */
    public final static int LO_VERTICAL = 0;
    /**
     * A procedural graph constant
     */
    protected final static String lo_vertical = "LO_VERTICAL";

    /**
     * A procedural graph constant
     */
    public final static int LAP_TOP = 0;
    /**
     * A procedural graph constant
     */
    protected final static String lap_top = "LAP_TOP";
    /**
     * A procedural graph constant
     */
    public final static int LAP_BOTTOM = 1;
    /**
     * A procedural graph constant
     */
    protected final static String lap_bottom = "LAP_BOTTOM";
    /**
     * A procedural graph constant
     */
    public final static int LAP_RIGHT = 2;
    /**
     * A procedural graph constant
     */
    protected final static String lap_right = "LAP_RIGHT";
    /**
     * A procedural graph constant
     */
    public final static int LAP_LEFT = 3;
    /**
     * A procedural graph constant
     */
    protected final static String lap_left = "LAP_LEFT";

    /**
     * A procedural graph constant
     */
    public final static int AP_NEVER = 0;
    /**
     * A procedural graph constant
     */
    protected final static String ap_never = "AP_NEVER";
    /**
     * A procedural graph constant
     */
    public final static int AP_ALWAYS = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ap_always = "AP_ALWAYS";

    /**
     * A procedural graph constant
     */
    public final static int LTP_ON_RIGHT = 0;
    /**
     * A procedural graph constant
     */
    protected final static String ltp_on_right = "LTP_ON_RIGHT";
    /**
     * A procedural graph constant
     */
    public final static int LTP_ON_LEFT = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ltp_on_left = "LTP_ON_LEFT";
    /**
     * A procedural graph constant
     */
    public final static int LTP_BELOW = 2;
    /**
     * A procedural graph constant
     */
    protected final static String ltp_below = "LTP_BELOW";
    /**
     * A procedural graph constant
     */
    public final static int LTP_ABOVE = 3;
    /**
     * A procedural graph constant
     */
    protected final static String ltp_above = "LTP_ABOVE";
    /**
     * A procedural graph constant
     */
    public final static int LTP_ON_MARKER = 4;
    /**
     * A procedural graph constant
     */
    protected final static String ltp_on_marker = "LTP_ON_MWRKER";

    /**
     * A procedural graph constant
     */
    public final static int MS_AUTOMATIC = -1;
    /**
     * A procedural graph constant
     */
    protected final static String ms_automatic = "MS_AUTOMATIC";
    /**
     * A procedural graph constant
     */
    public final static int MS_NONE = 0;
    /**
     * A procedural graph constant
     */
    protected final static String ms_none = "MS_NONE";
    /**
     * A procedural graph constant
     */
    public final static int MS_SQUARE = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ms_square = "MS_SQUARE";
    /**
     * A procedural graph constant
     */
    public final static int MS_CIRCLE = 2;
    /**
     * A procedural graph constant
     */
    protected final static String ms_circle = "MS_CIRCLE";
    /**
     * A procedural graph constant
     */
    public final static int MS_DIAMOND = 3;
    /**
     * A procedural graph constant
     */
    protected final static String ms_diamond = "MS_DIAMOND";
    /**
     * A procedural graph constant
     */
    public final static int MS_PLUS = 4;
    /**
     * A procedural graph constant
     */
    protected final static String ms_plus = "MS_PLUS";
    /**
     * A procedural graph constant
     */
    public final static int MS_TRIANGLE_DOWN = 5;
    /**
     * A procedural graph constant
     */
    protected final static String ms_triangle_down = "MS_TRIANGLE_DOWN";
    /**
     * A procedural graph constant
     */
    public final static int MS_TRIANGLE_UP = 6;
    /**
     * A procedural graph constant
     */
    protected final static String ms_triangle_up = "MS_TRIANGLE_UP";
    /**
     * A procedural graph constant
     */
    public final static int MS_HUMAN = 7;
    /**
     * A procedural graph constant
     */
    protected final static String ms_human = "MS_HUMAN";

    /**
     * automatic
     */
    public final static String SHAPE_AUTOMATIC = "automatic";
    /**
     * none
     */
    public final static String SHAPE_NONE = "none";
    /**
     * square
     */
    public final static String SHAPE_SQUARE = "square";
    /**
     * circle
     */
    public final static String SHAPE_CIRCLE = "circle";
    /**
     * diamond
     */
    public final static String SHAPE_DIAMOND = "diamond";
    /**
     * plus
     */
    public final static String SHAPE_PLUS = "plus";
    /**
     * triangle-down
     */
    public final static String SHAPE_TRIANGLE_DOWN = "triangle-down";
    /**
     * triangle-up
     */
    public final static String SHAPE_TRIANGLE_UP = "triangle-up";
    /**
     * human
     */
    public final static String SHAPE_HUMAN = "human";

    /**
     * A procedural graph constant
     */
    public final static int MT_DEFAULT = 0;
    /**
     * A procedural graph constant
     */
    protected final static String mt_default = "MT_DEFAULT";
    /**
     * A procedural graph constant
     */
    public final static int MT_BAR = 1;
    /**
     * A procedural graph constant
     */
    protected final static String mt_bar = "MT_BAR";
    /**
     * A procedural graph constant
     */
    public final static int MT_MARKER = 2;
    /**
     * A procedural graph constant
     */
    protected final static String mt_marker = "MT_MARKER";
    /**
     * A procedural graph constant
     */
    public final static int MT_LINE = 2;
    /**
     * A procedural graph constant
     */
    protected final static String mt_line = "MT_LINE";
    /**
     * A procedural graph constant
     */
    public final static int MT_AREA = 3;
    /**
     * A procedural graph constant
     */
    protected final static String mt_area = "MT_AREA";
    /**
     * A procedural graph constant
     */
    public final static int MT_CURVE_LINE = 4;
    /**
     * A procedural graph constant
     */
    protected final static String mt_curve_line = "MT_CURVE_LINE";
    /**
     * A procedural graph constant
     */
    public final static int MT_STEPPED_LINE = 5;
    /**
     * A procedural graph constant
     */
    protected final static String mt_stepped_line = "MT_STEPPED_LINE";
    /**
     * A procedural graph constant
     */
    public final static int MT_CENTERED_STEPPED_LINE = 6;
    /**
     * A procedural graph constant
     */
    protected final static String mt_centered_stepped_line = "MT_CENTERED_STEPPED_LINE";
    /**
     * A procedural graph constant
     */
    public final static int MT_CURVE_AREA = 7;

    /**
     * A procedural graph constant
     */
    public final static int MTP_CUSTOM = 0;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_custom = "MTP_CUSTOM";
    /**
     * A procedural graph constant
     */
    public final static int MTP_OUTSIDE_MAX = 1;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_outside_max = "MTP_OUTSIDE_MAX";
    /**
     * A procedural graph constant
     */
    public final static int MTP_ON_MAXEDGE = 2;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_on_maxedge = "MTP_ON_MAXEDGE";
    /**
     * A procedural graph constant
     */
    public final static int MTP_INSIDE_MAX = 3;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_inside_max = "MTP_INSIDE_MAX";
    /**
     * A procedural graph constant
     */
    public final static int MTP_CENTER = 4;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_center = "MTP_CENTER";
    /**
     * A procedural graph constant
     */
    public final static int MTP_INSIDE_MIN = 5;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_inside_min = "MTP_INSIDE_MIN";
    /**
     * A procedural graph constant
     */
    public final static int MTP_UNDER_MARKER = 6;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_under_marker = "MTP_UNDER_MARKER";
    /**
     * A procedural graph constant
     */
    public final static int MTP_LEFT = 7;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_left = "MTP_LEFT";
    /**
     * A procedural graph constant
     */
    public final static int MTP_RIGHT = 8;
    /**
     * A procedural graph constant
     */
    protected final static String mtp_right = "MTP_RIGHT";

    /**
     * A procedural graph constant
     */
    public final static int TDM_STRETCHED = 1;
    /**
     * A procedural graph constant
     */
    protected final static String tdm_stretched = "TDM_STRETCHED";
    /**
     * A procedural graph constant
     */
    public final static int TDM_TILED = 0;
    /**
     * A procedural graph constant
     */
    protected final static String tdm_tiled = "TDM_TILED";

    /**
     * A procedural graph constant
     */
    public final static int TLS_NOSKIP = 0;
    /**
     * A procedural graph constant
     */
    protected final static String tls_noskip = "TLS_NOSKIP";
    /**
     * A procedural graph constant
     */
    public final static int TLS_AUTOMATIC = 1;
    /**
     * A procedural graph constant
     */
    protected final static String tls_automatic = "TLS_AUTOMATIC";
    /**
     * A procedural graph constant
     */
    public final static int TLS_MANUAL = 2;
    /**
     * A procedural graph constant
     */
    protected final static String tls_manual = "TLS_MANUAL";

    /**
     * A procedural graph constant
     */
    public final static int TR_HORIZ = 0;
    /**
     * A procedural graph constant
     */
    protected final static String tr_horiz = "TR_HORIZ";
    /**
     * A procedural graph constant
     */
    public final static int TR_HORIZ_ROTATE_90 = 90;
    /**
     * A procedural graph constant
     */
    protected final static String tr_horiz_rotate_90 = "TR_HORIZ_ROTATE_90";
    /**
     * A procedural graph constant
     */
    public final static int TR_HORIZ_ROTATE_270 = 270;
    /**
     * A procedural graph constant
     */
    protected final static String tr_horiz_rotate_270 = "TR_HORIZ_ROTATE_270";

    /**
     * A procedural graph constant
     */
    public final static int AR_NO_ROTATE = 0;
    /**
     * A procedural graph constant
     */
    protected final static String ar_no_rotate = "AR_NO_ROTATE";
    /**
     * A procedural graph constant
     */
    public final static int AR_HORIZ_ROTATE_90 = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ar_horiz_rotate_90 = "AR_HORIZ_ROTATE_90";
    /**
     * A procedural graph constant
     */
    public final static int AR_HORIZ_ROTATE_270 = 2;
    /**
     * A procedural graph constant
     */
    protected final static String ar_horiz_rotate_270 = "AR_HORIZ_ROTATE_270";

    /**
     * A procedural graph constant
     */
    protected final static String va_top = "TOP";
    /**
     * A procedural graph constant
     */
    protected final static String va_center = "CENTER";
    /**
     * A procedural graph constant
     */
    protected final static String va_bottom = "BOTTOM";

    /**
     * A procedural graph constant
     */
    public final static int VF_X1 = 0;
    /**
     * A procedural graph constant
     */
    public final static int VF_Y1 = 1;
    /**
     * A procedural graph constant
     */
    public final static int VF_Y2 = 2;
    /**
     * A procedural graph constant
     */
    public final static int VF_Z = 3;
    /**
     * A procedural graph constant
     */
    public final static int VF_STOCK_VOLUME = 4;
    /**
     * A procedural graph constant
     */
    public final static int VF_PIE_SLICE_LABEL = 5;

    /**
     * A procedural graph constant
     */
    public final static int AL_LEFT = 0;
    /**
     * A procedural graph constant
     */
    protected final static String al_left = "AL_LEFT";
    /**
     * A procedural graph constant
     */
    public final static int AL_RIGHT = 1;
    /**
     * A procedural graph constant
     */
    protected final static String al_right = "AL_RIGHT";
    /**
     * A procedural graph constant
     */
    public final static int AL_BOTH = 2;
    /**
     * A procedural graph constant
     */
    protected final static String al_both = "AL_BOTH";

    /**
     * A procedural graph constant.
     * Turns off automatic fit line calculations.
     */
    public final static int FT_NONE = 0;
    /**
     * A procedural graph constant.
     * A fit line calculated with a formula of the form y = mx +b.
     */
    public final static int FT_LINEAR = 1;
    /**
     * A procedural graph constant
     */
    protected final static String ft_none = "FT_NONE";
    /**
     * A procedural graph constant.
     * A fit line calculated with a formula of the form y = m*ln(x) + b.
     */
    public final static int FT_LOGARITHMIC = 5;
    /**
     * A procedural graph constant
     */
    protected final static String ft_linear = "FT_LINEAR";
    /**
     * A procedural graph constant
     */
    protected final static String ft_logarithmic = "FT_LOGARITHMIC";
    /**
     * A procedural graph constant.
     * A fit line calculated with a formula of the form y = mb^x.
     */
    public final static int FT_EXPONENTIAL = 8;
    /**
     * A procedural graph constant
     */
    protected final static String ft_exponential = "FT_EXPONENTIAL";

    /**
     * A procedural graph constant.
     * Do not display labels linked to the values for each pie slice.
     */
    public final static int LP_NO_LABELS = 0;
    /**
     * A procedural graph constant
     */
    protected final static String lp_no_labels = "LP_NO_LABELS";
    /**
     * A procedural graph constant.
     * Display the labels outside the pie with lines (feelers) running to each
     * slice
     */
    public final static int LP_OUTSIDE_WITH_FEELER = 1;
    /**
     * A procedural graph constant
     */
    protected final static String lp_outside_with_feeler = "LP_OUTSIDE_WITH_FEELER";
    /**
     * A procedural graph constant.
     * Display the labels outside the pie without lines (feelers).
     */
    public final static int LP_OUTSIDE_WITHOUT_FEELER = 2;
    /**
     * A procedural graph constant
     */
    protected final static String lp_outside_without_feeler = "LP_OUTSIDE_WITHOUT_FEELER";
    /**
     * A procedural graph constant.
     * Display the labels inside each slice.
     */
    public final static int LP_INSIDE = 3;
    /**
     * A procedural graph constant
     */
    protected final static String lp_inside = "LP_INSIDE";
    /**
     * A procedural graph constant.
     * Display the labels outside the pie with lines (feelers) running to each
     * slice only when needed.
     */
    public final static int LP_OUTSIDE_FEELER_IF_NEEDED = 4;
    /**
     * A procedural graph constant
     */
    protected final static String lp_outside_feeler_if_needed = "LP_OUTSIDE_FEELER_IF_NEEDED";
    /*
     * A procedural graph constant
     */
    public final static int LS_SOLID = 0;
    /*
     * A procedural graph constant
     */
    protected final static String ls_solid = "LS_SOLID";
    /*
     * A procedural graph constant
     */
    public final static int LS_DASH = 1;
    /*
     * A procedural graph constant
     */
    protected final static String ls_dash = "LS_DASH";
    /*
     * A procedural graph constant
     */
    public final static int LS_DOTTED = 2;
    /*
     * A procedural graph constant
     */
    protected final static String ls_dotted = "LS_DOTTED";
    /*
     * A procedural graph constant
     */
    public final static int LS_DASH_DOT = 3;
    /*
     * A procedural graph constant
     */
    protected final static String ls_dash_dot = "LS_DASH_DOT";
    /**
     * A procedural graph constant; reference line is rendered as a line.
     */
    public final static int RO_LINE = 0;
    /**
     * A procedural graph constant; reference line is rendered as an area
     */
    public final static int RO_AREA = 1;
    /**
     * A procedural graph constant; reference line is rendered in front of the
     * display data
     */
    public final static int RO_FRONT = 0;
    /**
     * A procedural graph constant; reference line is rendered behind the display data
     */
    public final static int RO_BACK = 1;

    /**
     * A procedural graph constant: line property
     */
    public final static String ro_line = "RO_LINE";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String ro_area = "RO_AREA";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String ro_front = "RO_FRONT";
    /**
     * A procedural graph constant
     */
    public final static String ro_back = "RO_BACK";

    /**
     * A procedural graph constant
     */
    public final static int LEGENDMARKERSLIMIT = 9999;
    /**
     * A procedural graph constant
     */
    public final static int QUADRANTLINEVALUELIMIT = 10;

    /**
     * A procedural graph constant: Turns off curve smoothing
     */
    public final static int TSM_OFF = 0;
    /**
     * A procedural graph constant: Specify the number of segments in the curve
     */
    public final static int TSM_EXPLICIT = 1;

    /**
    * A procedural graph constant: attribute property
    */
    public final static String tsm_off = "TSM_OFF";
    /**
    * A procedural graph constant: attribute property
    */
    public final static String tsm_explicit = "TSM_EXPLICIT";

    /**
     * A procedural graph constant
     */
    public final static int SV_HIDDEN = 1;
    /**
     * SV_VISIBLE is 0 and SV_HIDDEN is 1, so visible is the zero value.
     */
    public final static int SV_VISIBLE = 0;

    /**
    * A procedural graph constant: attribute property
    */
    public final static String sv_hidden = "SV_HIDDEN";
    /**
    * A procedural graph constant: attribute property
    */
    public final static String sv_visible = "SV_VISIBLE";

    // Graph Xml attributes

    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_assignedToY2 = "assignedToY2";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisMaxAutoScaled = "axisMaxAutoScaled";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisMaxValue = "axisMaxValue";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisZoomMaxValue = "axisZoomMaxValue";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisMinAutoScaled = "axisMinAutoScaled";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisMinValue = "axisMinValue";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_axisZoomMinValue = "axisZoomMinValue";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_color = "color";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_markerColor = "markerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_shapePath = "shapePath";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_effect = "effect";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_explicitEnd = "explicitEnd";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_explicitStart = "explicitStart";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_horizontalAlignment = "horizontalAlignment";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_verticalAlignment = "verticalAlignment";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_labelPosition = "labelPosition";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_lineColor = "lineColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_lineWidth = "lineWidth";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_logarithmicBase = "logarithmicBase";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_majorTickStep = "majorTickStep";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_majorIncrement = "majorIncrement";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_minorTickStep = "minorTickStep";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_minorIncrement = "minorIncrement";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_majorTickCount = "majorTickCount";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_minorTickCount = "minorTickCount";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_majorTickStepAutomatic = "majorTickStepAutomatic";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_minorTickStepType = "minorTickStepType";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_markerShape = "markerShape";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_markerTextPlace = "markerTextPlace";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_markerType = "markerType";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_mode = "mode";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_scaledLogarithmic = "scaledLogarithmic";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_text = "text";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_textRotation = "textRotation";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_automaticRotation = "automaticRotation";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_tickLabelSkipCount = "tickLabelSkipCount";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_tickLabelSkipFirst = "tickLabelSkipFirst";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_tickLabelSkipMode = "tickLabelSkipMode";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_visible = "visible";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_rendered = "rendered";

    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_skippedWithLabels = "skippedWithLabels";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_textFittingAutomatic = "textFittingAutomatic";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_tickLabelStaggered = "tickLabelStaggered";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_tickLabelWrapped = "tickLabelWrapped";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_wordWrapEnabled = "wordWrapEnabled";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_axisAutoScaledFromZero = "axisAutoScaledFromZero";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_tickStyle = "tickStyle";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_borderTransparent = "borderTransparent";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_markersPerRowAutomatic = "markersPerRowAutomatic";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_legendMarkersPerRow = "legendMarkersPerRow";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_thresholdMinValue = "thresholdMinValue";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_thresholdMaxValue = "thresholdMaxValue";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_legendTextPosition = "legendTextPosition";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_legendOrientation = "legendOrientation";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_backGround = "backGround";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_markerTextAngleDefault = "markerTextAngleDefault";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_markerTextRadiusDefault = "markerTextRadiusDefault";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_textType = "textType";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_height = "height";
    /**
    * A procedural graph constant: attribute property
    */
    public final static String a_width = "width";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_x = "x";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_y = "y";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_markerSize = "markerSize";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_quadrantLineCountX = "quadrantLineCountX";
    /**
    * A procedural graph constant: attribute property
    */
    protected final static String a_quadrantLineCountY = "quadrantLineCountY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_quadrantLineValueX = "QuadrantLineValueX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_quadrantLineValueY = "QuadrantLineValueY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_lineIndex = "lineIndex";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_sharePanelProperties = "sharePanelProperties";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_fitlineType = "fitlineType";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_pieSliceExplode = "pieSliceExplode";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_transparent = "transparent";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_visibility = "visibility";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_borderUsingDefaults = "borderUsingDefaults";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_defaultBorderColor = "defaultBorderColor";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_defaultBorderTransparent = "defaultBorderTransparent";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultColor = "defaultColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultMarkerColor = "defaultMarkerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultMarkers = "defaultMarkers";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultFirstMarkerColor = "defaultFirstMarkerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultLastMarkerColor = "defaultLastMarkerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultHighMarkerColor = "defaultHighMarkerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultLowMarkerColor = "defaultLowMarkerColor";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultMarkerType = "defaultMarkerType";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultMarkerShape = "defaultMarkerShape";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultLineWidth = "defaultLineWidth";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultAssignedToY2 = "defaultAssignedToY2";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_defaultFitlineType = "defaultFitlineType";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_displayedInLegend = "displayedInLegend";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_seriesDisplayInLegend = "displayInLegend";
    /**
     * A procedural graph constant: attribute property
     */
    public final static String a_shortDesc = "shortDesc";

    /* 3d properties */
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_focusFactor = "focusFactor";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_isometricProjection = "isometricProjection";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_lightSourceX = "lightSourceX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_lightSourceY = "lightSourceY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_lightSourceZ = "lightSourceZ";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_panX = "panX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_panY = "panY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_sizeX = "sizeX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_sizeY = "sizeY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_sizeZ = "sizeZ";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_squareRisers = "squareRisers";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_translationX = "translationX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_translationY = "translationY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_translationZ = "translationZ";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_viewerX = "viewerX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_viewerY = "viewerY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_viewerZ = "viewerZ";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_wallThickX = "wallThickX";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_wallThickY = "wallThickY";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_wallThickZ = "wallThickZ";
    /**
     * A procedural graph constant: attribute property
     */
    protected final static String a_zoomFactor = "zoomFactor";
    /**
     * A procedural graph constant
     */
    public final static String a_lineStyle = "lineStyle";
    /**
     * A procedural graph constant
     */
    public final static String a_type = "type";
    /**
     * A procedural graph constant
     */
    public final static String a_location = "location";
    /**
     * A procedural graph constant
     */
    public final static String a_association = "association";
    /**
     * These attribute names are used as XML keys. Changing a string changes the persisted format.
     */
    public final static String a_high_value = "high";
    public final static String a_low_value = "low";
    public final static String a_group = "group";
    public final static String a_series = "series";
    public final static String a_line_value = "lineValue";
    public final static String a_rollover_behavior = "rolloverBehavior";
    public final static String a_borderWidth = "borderWidth";
    public final static String a_borderStyle = "borderStyle";
    public final static String a_xValue = "xValue";
    public final static String a_yValue = "yValue";

    /**
     * This is the attribute name for an image source.
     */
    public final static String a_imageSource = "imageSource";

    /* subType for DyStockGraph */
    public final static String a_yValueAssignment = "yValueAssignment";

    /**
     * These fields are shared state handed to subclasses. m_commonGraph is set only by the
     * constructor, m_pfj is read from it once, and m_identObj is not set in this class.
     */
    protected CommonGraph m_commonGraph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;

	/**
	 * The two maps translate between marker shape names and the MS_ constants, and each map must
	 * list the same nine pairs. Their keys match the SHAPE_ string constants, but they are written
	 * out as literals, so a new shape has to be added to both maps and to the SHAPE_ list.
	 */
	public static HashMap<String,Integer> CONV_MAP = null;
    public static HashMap<Integer,String> REV_CONV_MAP = null;

    static{
    	// The null check changes nothing in practice, because this static block runs once and the
    	// field starts out null. The map is created here before any instance exists.
    	if ( CONV_MAP == null )
    		CONV_MAP = new HashMap<String,Integer>();

    	// MS_AUTOMATIC is -1, so a lookup by that key in the reverse map has to use the negative
    	// value. A caller that gets null back from CONV_MAP for an unknown name must handle that
    	// null before unboxing it.
    	CONV_MAP.put( "automatic", MS_AUTOMATIC );
    	CONV_MAP.put( "none", MS_NONE );
    	CONV_MAP.put( "circle", MS_CIRCLE );
    	CONV_MAP.put( "diamond", MS_DIAMOND );
    	CONV_MAP.put( "human", MS_HUMAN );
    	CONV_MAP.put( "plus", MS_PLUS );
    	CONV_MAP.put( "square", MS_SQUARE );
    	CONV_MAP.put( "triangle-down", MS_TRIANGLE_DOWN );
    	CONV_MAP.put( "triangle-up", MS_TRIANGLE_UP );

    	// REV_CONV_MAP is the inverse of CONV_MAP. Both maps are public and mutable, so a change
    	// made at run time affects every graph component.
    	if ( REV_CONV_MAP == null )
    		REV_CONV_MAP = new HashMap<Integer,String>();

    	// These pairs mirror the entries above in the same order. Looking up a key that is not one
    	// of these nine constants returns null.
    	REV_CONV_MAP.put( MS_AUTOMATIC, "automatic" );
    	REV_CONV_MAP.put( MS_NONE, "none" );
    	REV_CONV_MAP.put( MS_CIRCLE, "circle" );
    	REV_CONV_MAP.put( MS_DIAMOND, "diamond" );
    	REV_CONV_MAP.put( MS_HUMAN, "human" );
    	REV_CONV_MAP.put( MS_PLUS, "plus" );
    	REV_CONV_MAP.put( MS_SQUARE, "square" );
    	REV_CONV_MAP.put( MS_TRIANGLE_DOWN, "triangle-down" );
    	REV_CONV_MAP.put( MS_TRIANGLE_UP, "triangle-up" );
    }

    /**
     * initializes the graph common component.
     *
     * @param graph graph
     */
    public BaseGraphComponent(CommonGraph graph) {
        // The graph must not be null, because the next line dereferences it at once. m_pfj is a
        // snapshot taken at construction, so a later change to the graph's PFJ is not picked up
        // here.
        m_commonGraph = graph;
        m_pfj = m_commonGraph.getPFJ();
    }

    /**
     * Selects the object at the given series and group; the base
     * implementation selects nothing.
     *
     * @param series series
     * @param group group
     * @return always false here
     */
    public boolean selectObject(int series, int group) {
        // Subclasses that support selection override this. Callers should treat false as "nothing
        // selected".
        return false;
    }

    /**
     * The conversion is delegated to PresUtils, so the output format, including alpha, is whatever
     * that helper produces.
     */
    protected static String toHexString(int value) {
       return PresUtils.toHexStringWithAlpha(value);
    }

    /**
     * Converts specified hex string to color value.
     *
     * @param str color in hex string format.
     * @return color value.
     */
    public static int hexStringToInt(String str){
    	// This is the inverse of toHexString and also goes through PresUtils. Its behaviour on
    	// null or malformed input depends on that helper.
    	return PresUtils.hexStringWithAlphaToInt(str);
    }

    /**
     * convert type to its int value
     *
     * @param type type
     * @return type
     */
    public static int convertTypeToInt(String type) {
        // A null type throws NullPointerException. Any string other than "RO_LINE", including an
        // empty or lowercase one, maps to RO_AREA.
        if (type.equals(ro_line)) {
            return RO_LINE;
        } else {
            // we default to area
            return RO_AREA;
        }
    }

    /**
     * convert location to its int value
     *
     * @param location location
     * @return location
     */
    public static int convertLocationToInt(String location) {
        // A null location throws NullPointerException. Every value other than "RO_FRONT" maps to
        // RO_BACK. RO_FRONT and RO_LINE are both 0, so the result only makes sense in the context
        // of a location.
        if (location.equals(ro_front)) {
            return RO_FRONT;
        } else {
            //  we default to back
            return RO_BACK;
        }
    }

    /**
     * convert assignment(axis) to its int value
     *
     * @param association association
     * @return axis
     */
    public static int convertAssociationToInt(String association) {
        // The comparison is case-sensitive and a null argument throws. The numbers returned are
        // fixed identifiers that callers rely on, so they must not be renumbered.
        if (association.equals("X1AXIS")) {
            return GraphConstants.X1AXIS;
        } else if (association.equals("Y1AXIS")) {
            return GraphConstants.Y1AXIS;
        } else if (association.equals("Y2AXIS")) {
            return GraphConstants.Y2AXIS;
        } else if (association.equals("SERIES")) {
            // "SERIES" is the only non-axis association accepted here.
            return GraphConstants.SERIES;
        } else {
            // default is Y1AXIS
            return GraphConstants.Y1AXIS;
        }
    }

    /**
     * convert textRotation(axis) to its int value
     *
     * @param textRotation string value
     * @return rotation
     */
    public static int convertTextRotationtToInt(String textRotation) {
        // A numeric string wins: "45" returns 45, with no check on the range. Otherwise only the
        // named constants are recognised.
        int rot = 0;
        Integer x = null;
        // parseInt accepts an optional sign, so "-30" returns -30. It rejects null, which means a
        // null argument reaches textRotation.equals further down and throws there.
        try {
            x = Integer.parseInt(textRotation);
        } catch (NumberFormatException nfe) {
            // it's ok
        }
        // A null here means the text was not an integer, so it is matched against the symbolic
        // names instead.
        if (x == null) {

            if (textRotation.equals(tr_horiz_rotate_90)) {
                rot = TR_HORIZ_ROTATE_90;
            } else if (textRotation.equals(tr_horiz_rotate_270)) {
                rot = TR_HORIZ_ROTATE_270;
            } else {
                // Any unrecognised name, such as "TR_HORIZ" or "abc", gives 0, the horizontal
                // setting.
                rot = TR_HORIZ;
            }
        } else {
            rot = x.intValue();
        }
        return rot;
    }

    /**
     * convert tickStyle to int
     *
     * @param tickStyle tickStyle
     * @return style value
     */
    public static int convertTickStyleToInt(String tickStyle) {
        // A null tickStyle throws NullPointerException. The check for "GS_AUTOMATIC" itself is
        // never tested, because it falls into the final branch together with every unknown string.
        if (tickStyle.equals(gs_grid)) {
            return GS_GRID;
        } else if (tickStyle.equals(gs_extended)) {
            return GS_EXTENDED;
        } else if (tickStyle.equals(gs_in)) {
            return GS_IN;
        } else if (tickStyle.equals(gs_out)) {
            return GS_OUT;
        } else if (tickStyle.equals(gs_span)) {
            return GS_SPAN;
        } else if (tickStyle.equals(gs_none)) {
            return GS_NONE;
        } else {// anything else is automatic
            return GS_AUTOMATIC;
        }
    }

    /**
     * Converts the specified string to corresponding constant value.
     *
     * @param str horizontal alignment
     * @return horizontal alignment
     */
    public static int convertHorizontalAlignmentToInt(String str){
    	// The work is delegated to PresUtils, so the accepted strings and the default are defined
    	// there.
    	return PresUtils.convertHorizontalAlignmentToInt( str );
    }

    /**
     * Converts the specifed constant to corresponding string value.
     *
     * @param alignment horizontal alignment
     * @return horizontal alignment
     */
    protected String convertHorizontalAlignmentToString(int alignment){
    	return PresUtils.convertHorizontalAlignmentToString( alignment );
    }

    /**
     * Converts the specifed string to corresponding constant value.
     *
     * @param str vertical alignment
     * @return vertical alignment
     */
    public static int convertVerticalAlignmentToInt(String str){
    	// The default of 3 means an unknown or empty string is treated like "BOTTOM". A null
    	// string throws NullPointerException.
    	int alignment = 3;

        // The numeric codes must stay in step with convertVerticalAlignmentToString: TOP is 1,
        // CENTER is 0, BOTTOM is 3.
        if (str.equals(va_top)) {
        	alignment = 1;
        } else if (str.equals(va_center)) {
        	alignment = 0;
        } else if (str.equals(va_bottom)) {
        	alignment = 3;
        }

        return alignment;
    }

    /**
     * Converts the specifed int-based constant to correspoding string value.
     * @param alignment vertical alignment id
     * @return vertical alignment
     */
    public static String convertVerticalAlignmentToString(int alignment){
    	// Any value other than 0, 1 or 3, for example 2, falls back to "BOTTOM". Converting that
    	// result back then yields 3, so such values are not preserved through a round trip.
    	String str = va_bottom;

    	switch( alignment ) {
    	case 1: str = va_top; break;
    	case 0: str = va_center; break;
    	case 3: str = va_bottom; break;
    	default: break;
    	}

        return str;
    }

    /**
     * Values 0 through 11 (FP_MAX) return their constant name. Any other value returns null, so
     * callers must check the result.
     */
    public static String convertFillPatternToString(int fillPattern) {
        String fpattern = null;
        switch (fillPattern) {
            case FP_SM_DIAG_UP_LT: fpattern = "FP_SM_DIAG_UP_LT"; break;
            case FP_SM_CHECK: fpattern = "FP_SM_CHECK"; break;
            case FP_SM_DIAG_UP_RT: fpattern = "FP_SM_DIAG_UP_RT"; break;
            case FP_SM_TRIANGLE_CHECK: fpattern = "FP_SM_TRIANGLE_CHECK"; break;
            case FP_SM_CROSSHATCH: fpattern = "FP_SM_CROSSHATCH"; break;
            case FP_SM_DIAMOND_CHECK: fpattern = "FP_SM_DIAMOND_CHECK"; break;
            case FP_LG_DIAG_UP_LT: fpattern = "FP_LG_DIAG_UP_LT"; break;
            case FP_LG_CHECK: fpattern = "FP_LG_CHECK"; break;
            case FP_LG_DIAG_UP_RT: fpattern = "FP_LG_DIAG_UP_RT"; break;
            case FP_LG_TRIANGLE_CHECK: fpattern = "FP_LG_TRIANGLE_CHECK"; break;
            case FP_LG_CROSSHATCH: fpattern = "FP_LG_CROSSHATCH"; break;
            case FP_LG_DIAMOND_CHECK: fpattern = "FP_LG_DIAMOND_CHECK"; break;
        }
        return fpattern;
    }

    /**
     * Only five directions produce a name; every other value returns null. GD_DIAGONAL_45 shares
     * the value 5 with GD_DOWN_LEFT, so 5 always yields "GD_DIAGONAL_45". Likewise 7 always yields
     * "GD_DIAGONAL_135" rather than "GD_DOWN_RIGHT".
     */
    public static String convertGradientDirectionToString(int gradientDirection) {
        String gdir = null;
        switch (gradientDirection) {
        	case GD_RIGHT:		gdir = "GD_RIGHT";		break;
         	case GD_DOWN:		gdir = "GD_DOWN";		break;
            case GD_DIAGONAL_45:gdir = "GD_DIAGONAL_45";break;
            case GD_DIAGONAL_135:gdir= "GD_DIAGONAL_135";break;
            case GD_RADIAL:     gdir = "GD_RADIAL";     break;
        }
        return gdir;
    }

    /**
     * This method converts a an interger value into a String that describes the line style .
     * @param value
     * @return String
     *
     */
    public static String convertLineStyleToString(int value) {
    	// The result starts out as solid, so an unknown value such as 9 returns "LS_SOLID" rather
    	// than null.
    	String lstyle = ls_solid;
        switch (value) {
        case LS_SOLID:      lstyle = ls_solid;      break;
        case LS_DASH:       lstyle = ls_dash;       break;
        case LS_DOTTED:     lstyle = ls_dotted;     break;
        case LS_DASH_DOT:   lstyle = ls_dash_dot;   break;
        }
        return lstyle;
    }

    /**
     * This method converts a String that describes the line style  to a an interger value.
     * @param lstyle
     * @return int, or -1 if the style is unknown
     *
     */
    public static int convertLineStyleToInt(String lstyle){
    	// The match is exact and case-sensitive. A null argument throws NullPointerException.
    	if( lstyle.equals( ls_solid ) ) return LS_SOLID;
    	if( lstyle.equals( ls_dash ) ) return LS_DASH;
    	if( lstyle.equals( ls_dotted ) ) return LS_DOTTED;
    	if( lstyle.equals( ls_dash_dot ) ) return LS_DASH_DOT;
    	// -1 marks an unknown style. Unlike convertLineStyleToString, this method does not fall
    	// back to solid, so callers must check for -1.
    	return -1;
    }

}
