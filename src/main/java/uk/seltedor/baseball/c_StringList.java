package uk.seltedor.baseball;

class c_StringList{
}
